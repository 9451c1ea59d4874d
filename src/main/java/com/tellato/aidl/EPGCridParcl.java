/*
 * Holds one reference record of an EPG event (a type string, an int location, a path string and a
 * short ref) and moves it through a Parcel. EPGEventParcel carries lists of these.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class EPGCridParcl implements Parcelable {


    public static final Creator<EPGCridParcl> CREATOR = new Creator<EPGCridParcl>() {
        @Override
        public EPGCridParcl createFromParcel(Parcel in) {
            return new EPGCridParcl(in);
        }

        @Override
        public EPGCridParcl[] newArray(int size) {
            return new EPGCridParcl[size];
        }
    };


    /**
     * Reads in the order writeToParcel writes. mRef travels as a full int and is cast back to
     * short here, so any value that started as a short round-trips unchanged.
     */
    protected EPGCridParcl(Parcel in) {
        mCridType = in.readString();
        mCridLocation = in.readInt();
        mPath = in.readString();
        mRef = (short) in.readInt();
    }

    private String mCridType;
    private int mCridLocation;
    private String mPath;
    private short mRef;

    public EPGCridParcl(String mCridType, int mCridLocation, String mPath, short mRef) {
        this.mCridType = mCridType;
        this.mCridLocation = mCridLocation;
        this.mPath = mPath;
        this.mRef = mRef;
    }

    /**
     * Leaves both strings null and both numbers zero until the setters fill them.
     */
    public EPGCridParcl() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public int getmCridLocation() {
        return mCridLocation;
    }

    public String getmCridType() {
        return mCridType;
    }

    public String getmPath() {
        return mPath;
    }

    public short getmRef() {
        return mRef;
    }


    public void setmCridLocation(int mCridLocation) {
        this.mCridLocation = mCridLocation;
    }

    public void setmCridType(String mCridType) {
        this.mCridType = mCridType;
    }

    public void setmPath(String mPath) {
        this.mPath = mPath;
    }

    public void setmRef(short mRef) {
        this.mRef = mRef;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mCridType);
        parcel.writeInt(mCridLocation);
        parcel.writeString(mPath);
        // Parcel has no short writer, so writeInt widens the short to int. The parcel constructor
        // narrows it back.
        parcel.writeInt(mRef);
    }
}
