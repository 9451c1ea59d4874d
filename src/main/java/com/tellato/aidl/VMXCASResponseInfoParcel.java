/*
 * Carries a response made of two counters, a length value, a large data buffer, an error code and
 * a short byte array through IPC. The no-argument constructor preallocates both arrays
 * zero-filled; the Parcel constructor replaces them with the lengths actually written. getMsgType
 * and setMsgType read and write mErrorType.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class VMXCASResponseInfoParcel implements Parcelable {
    public int mLostNum;
    public int mAvailNUM;
    /**
     * Kept as a short but sent as an int; mStbData's real length is carried separately by
     * writeByteArray, and nothing here checks one against the other.
     */
    public short mStdDataLen;
    public byte[] mStbData=new byte[16384];
    public int mErrorType;
    public byte[] mPin=new byte[5];

    protected VMXCASResponseInfoParcel(Parcel in) {
        mLostNum=in.readInt();
        mAvailNUM=in.readInt();
        // Widened to int on write and narrowed back with a cast; since the source is a short, a
        // value such as 300 or -1 returns unchanged.
        mStdDataLen=(short) in.readInt();
        mStbData=in.createByteArray();
        mErrorType=in.readInt();
        mPin=in.createByteArray();
    }
    
    public VMXCASResponseInfoParcel() {}

    public static final Creator<VMXCASResponseInfoParcel> CREATOR = new Creator<VMXCASResponseInfoParcel>() {
        @Override
        public VMXCASResponseInfoParcel createFromParcel(Parcel in) {
            return new VMXCASResponseInfoParcel(in);
        }

        @Override
        public VMXCASResponseInfoParcel[] newArray(int size) {
            return new VMXCASResponseInfoParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAvailNUM() {
        return this.mAvailNUM;
    }

    public int getLostNum() {
        return this.mLostNum;
    }

    public int getMsgType() {
        return this.mErrorType;
    }

    public byte[] getPin() {
        return this.mPin;
    }

    public byte[] getStbData() {
        return this.mStbData;
    }

    public short getStdDataLen() {
        return this.mStdDataLen;
    }

    public void setAvailNUM(int availNUM) {
        this.mAvailNUM = availNUM;
    }

    public void setLostNum(int lostNum) {
        this.mLostNum = lostNum;
    }

    public void setMsgType(int msgType) {
        this.mErrorType = msgType;
    }

    public void setPin(byte[] pin) {
        this.mPin = pin;
    }

    public void setStbData(byte[] stbData) {
        this.mStbData = stbData;
    }

    public void setStdDataLen(short stdDataLen) {
        this.mStdDataLen = stdDataLen;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLostNum);
        dest.writeInt(mAvailNUM);
        dest.writeInt(mStdDataLen);
        dest.writeByteArray(mStbData);
        dest.writeInt(mErrorType);
        dest.writeByteArray(mPin);
    }
}
