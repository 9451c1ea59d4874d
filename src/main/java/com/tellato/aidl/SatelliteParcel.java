/*
 * Describes a satellite by name, east/west direction, orbital angle and band, as a Parcelable for
 * IPC. The public constructor is for building a new entry and leaves mID at its default 0; the
 * package-private one, used by CREATOR, also restores the id read from the parcel. There is no
 * setter for the id, so it only changes through unmarshalling.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class SatelliteParcel implements Parcelable {
    private int mID;
    private String mName;
    private int mDirection;
    private int mBand;
    private float mAngle;
    /**
     * Codes for mDirection and mBand; nothing here checks that stored values are among them.
     */
    public static final int DIRECTION_EAST = 0;
    public static final int DIRECTION_WEST = 1;
    public static final int BAND_C = 1;
    public static final int BAND_KU = 2;

    /**
     * Argument order puts angle before band, unlike the field declarations, so callers must pass
     * the angle fourth.
     */
    SatelliteParcel(int idnext, String namenext, int directionnext, float anglenext, int bandnext) {
        this.mID = idnext;
        this.mName = namenext;
        this.mDirection = directionnext;
        this.mBand = bandnext;
        this.mAngle = anglenext;
    }

    public SatelliteParcel(String name, int direction, float angle, int band) {
        this.mName = name;
        this.mDirection = direction;
        this.mBand = band;
        this.mAngle = angle;
    }

    public static final Creator<SatelliteParcel> CREATOR = new Creator<SatelliteParcel>() {
        @Override
        public SatelliteParcel createFromParcel(Parcel in) {
            // Reads id, name, direction, angle, band in the same order writeToParcel writes them;
            // the float angle occupies its own slot, so shifting it would misread the band.
            int id = in.readInt();
            String name = in.readString();
            int direction = in.readInt();
            float angle = in.readFloat();
            int band = in.readInt();
            return new SatelliteParcel(id, name, direction, angle, band);
        }

        @Override
        public SatelliteParcel[] newArray(int size) {
            return new SatelliteParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public float getAngle() {
        return this.mAngle;
    }

    public int getBand() {
        return this.mBand;
    }

    public int getDirection() {
        return this.mDirection;
    }

    public int getID() {
        return this.mID;
    }

    public String getName() {
        return this.mName;
    }

    public void setAngle(float angle) {
        this.mAngle = angle;
    }

    public void setBand(int band) {
        this.mBand = band;
    }

    public void setDirection(int mDire) {
        this.mDirection = mDire;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mID);
        dest.writeString(mName);
        dest.writeInt(mDirection);
        dest.writeFloat(mAngle);
        dest.writeInt(mBand);
    }
}
