/*
 * Pairs a satellite id with a list of transponder ids for IPC, keeping mTransCount equal to the
 * array length so the receiver can size its buffer before reading.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchS2Parcel implements Parcelable {
    private int mSatelliteID;
    private int mTransCount;
    private int[] mTransIDs;
    
    /**
     * A null array throws NullPointerException on .length; the array is stored, not copied, so
     * later edits by the caller show through getTransIDs.
     */
    public SearchS2Parcel(int satID, int[] transIDs) {
        this.mSatelliteID=satID;
        this.mTransIDs=transIDs;
        this.mTransCount=transIDs.length;
    }

    public static final Creator<SearchS2Parcel> CREATOR = new Creator<SearchS2Parcel>() {
        @Override
        public SearchS2Parcel createFromParcel(Parcel in) {
            // For satID 3 and ids {10, 11} the parcel holds 3, 2, then the array as written by
            // writeIntArray; the preallocated length must match that array's own length prefix for
            // readIntArray to fill it.
            int satID=in.readInt();
            int transCount=in.readInt();
            int transIDs[]=new int[transCount];
            in.readIntArray(transIDs);
            return new SearchS2Parcel(satID, transIDs);
        }

        @Override
        public SearchS2Parcel[] newArray(int size) {
            return new SearchS2Parcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }  

    public int getSatelliteID() {
        return mSatelliteID;
    }

    public int[] getTransIDs() {
        return mTransIDs;
    }

    public void setSatelliteID(int satelliteID) {
        this.mSatelliteID = satelliteID;
    }

    public void setTransIDs(int[] transIDs) {
        this.mTransIDs = transIDs;
        this.mTransCount=transIDs.length;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSatelliteID);
        dest.writeInt(mTransCount);
        dest.writeIntArray(mTransIDs);
    }
}
