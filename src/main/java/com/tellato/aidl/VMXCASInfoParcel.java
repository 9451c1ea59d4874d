/*
 * Carries a set of raw byte fields plus one state byte across IPC as a Parcelable. The fields are
 * public and also have getters and setters; the no-argument constructor starts each array
 * zero-filled at a fixed length, while the Parcel constructor replaces each array with whatever
 * length was written. Arrays are handed out and stored by reference, never copied.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class VMXCASInfoParcel implements Parcelable {
    /**
     * Default lengths apply only to objects built with the no-argument constructor; setters accept
     * any length or null.
     */
    public byte[] mStCardNumber=new byte[35];
    public byte[] mPacVersion=new byte[20];
    public byte[] mPacDate=new byte[20];
    public byte[] mPacTime=new byte[20];
    public byte[] mChipId=new byte[8];
    public byte mParingState;

    public VMXCASInfoParcel() {}

    /**
     * createByteArray reads a length prefix then the bytes, so a null array written by
     * writeByteArray comes back as null; the five arrays must be read in the order they were
     * written, then the single byte.
     */
    protected VMXCASInfoParcel(Parcel in) {
        mStCardNumber=in.createByteArray();
        mPacVersion=in.createByteArray();
        mPacDate=in.createByteArray();
        mPacTime=in.createByteArray();
        mChipId=in.createByteArray();
        mParingState=in.readByte();
    }

    public static final Creator<VMXCASInfoParcel> CREATOR = new Creator<VMXCASInfoParcel>() {
        @Override
        public VMXCASInfoParcel createFromParcel(Parcel in) {
            return new VMXCASInfoParcel(in);
        }

        @Override
        public VMXCASInfoParcel[] newArray(int size) {
            return new VMXCASInfoParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public byte[] getChipId() {
        return this.mChipId;
    }

    public byte[] getPacDate() {
        return this.mPacDate;
    }

    public byte[] getPacTime() {
        return this.mPacTime;
    }

    public byte[] getPacVersion() {
        return this.mPacVersion;
    }

    public byte getParingState() {
        return this.mParingState;
    }

    public byte[] getStCardNumber() {
        return this.mStCardNumber;
    }

    public void setChipId(byte[] chipId) {
        this.mChipId = chipId;
    }

    public void setPacDate(byte[] pacDate) {
        this.mPacDate = pacDate;
    }

    public void setPacTime(byte[] pacTime) {
        this.mPacTime = pacTime;
    }

    public void setPacVersion(byte[] pacVersion) {
        this.mPacVersion = pacVersion;
    }

    public void setParingState(byte paringState) {
        this.mParingState = paringState;
    }

    public void setStCardNumber(byte[] stCardNumber) {
        this.mStCardNumber = stCardNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mStCardNumber);
        dest.writeByteArray(mPacVersion);
        dest.writeByteArray(mPacDate);
        dest.writeByteArray(mPacTime);
        dest.writeByteArray(mChipId);
        dest.writeByte(mParingState);
    }
}
