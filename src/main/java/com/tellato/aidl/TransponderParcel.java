/*
 * Describes one transponder's frequency, symbol rate and polarity, plus an id, as a Parcelable.
 * Callers building a new entry use the public three-argument constructor, which leaves mID at 0;
 * CREATOR uses the package-private four-argument one to restore the id read from the parcel. The
 * id has no setter.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class TransponderParcel implements Parcelable {
    private int mID;
    private int mFrequency;
    private int mSymbolRate;
    private int mPolarity;
    /**
     * Codes meant for mPolarity; setPolar and the constructors store any int without checking it
     * against them.
     */
    public static final int POLARISATION_H = 0;
    public static final int POLARISATION_V = 1;
    public static final int POLARISATION_L = 2;
    public static final int POLARISATION_R = 3;

    TransponderParcel(int mID, int mFrequency, int mSymbolRate, int mPolarity) {
        this.mID = mID;
        this.mFrequency = mFrequency;
        this.mSymbolRate = mSymbolRate;
        this.mPolarity = mPolarity;
    }

    public TransponderParcel(int mFrequency, int mSymbolRate, int mPolarity) {
        this.mFrequency = mFrequency;
        this.mSymbolRate = mSymbolRate;
        this.mPolarity = mPolarity;
    }

    public static final Creator<TransponderParcel> CREATOR = new Creator<TransponderParcel>() {
        @Override
        public TransponderParcel createFromParcel(Parcel in) {
            // Order is id, frequency, symbol rate, polarity, matching writeToParcel; all four are
            // plain ints, so a swap would not fail, it would just assign values to the wrong
            // fields.
            int id=in.readInt();
            int fq=in.readInt();
            int sr=in.readInt();
            int p=in.readInt();
            return new TransponderParcel(id,fq,sr,p);
        }

        @Override
        public TransponderParcel[] newArray(int size) {
            return new TransponderParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFrequency() {
        return this.mFrequency;
    }

    public int getID() {
        return this.mID;
    }

    public int getPolarity() {
        return this.mPolarity;
    }

    public int getSymbolRate() {
        return this.mSymbolRate;
    }

    public void setFrequency(int frequency) {
        this.mFrequency = frequency;
    }

    public void setPolar(int polarity) {
        this.mPolarity = polarity;
    }

    public void setSymbolRate(int symbolRate) {
        this.mSymbolRate = symbolRate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mID);
        dest.writeInt(mFrequency);
        dest.writeInt(mSymbolRate);
        dest.writeInt(mPolarity);
    }
}
