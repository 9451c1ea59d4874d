/*
 * Carries one OSD message and how to show it between processes: a type code, the message bytes, a
 * window mode, WX and WY, the OSD width and height, background, alpha and foreground colours, an
 * MMI number, a one-byte display mode and a display duration. writeToParcel flattens the fields in
 * a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must always be changed together. Between those steps the object is a plain
 * mutable holder, filled through setters and read through getters.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class VMXOSDInfoParcel implements Parcelable {

    private int mType;
    /**
     * Message bytes; may be null, because writeByteArray and createByteArray carry a null array
     * through the Parcel as null.
     */
    private byte[] mPabMsg;
    private int mWMode;
    private int mWX;
    private int mWY;
    private int mWW;     //The width of the OSD screen
    private int mWH;     //The height of the OSD screen

    private int mBBackground;  //Background color
    private int mBAlpha;       //The transparent color of alpha blender
    private int mBForeground;  //font color

    private int mMMINumber;
    /**
     * Held as a single byte and written with writeByte, while every other numeric field is written
     * as an int.
     */
    private byte mDisplayMode;
    private int mDisplayDuration;

    /**
     * Used by Parcel.readParcelable and AIDL-generated code to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<VMXOSDInfoParcel> CREATOR = new Parcelable.Creator<VMXOSDInfoParcel>() {
        public VMXOSDInfoParcel createFromParcel(Parcel source) {
            return new VMXOSDInfoParcel(source);
        }

        public VMXOSDInfoParcel[] newArray(int size) {
            return new VMXOSDInfoParcel[size];
        }
    };

    public VMXOSDInfoParcel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; reading in any other order, or dropping a
     * field, shifts every later value into the wrong field.
     */
    protected VMXOSDInfoParcel(Parcel source) {
        mType = source.readInt();
        mPabMsg = source.createByteArray();
        mWMode = source.readInt();
        mWX = source.readInt();
        mWY = source.readInt();
        mWW = source.readInt();
        mWH = source.readInt();
        mBBackground = source.readInt();
        mBAlpha = source.readInt();
        mBForeground = source.readInt();
        mMMINumber = source.readInt();
        mDisplayMode = source.readByte();
        mDisplayDuration = source.readInt();

    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mType);
        dest.writeByteArray(mPabMsg);
        dest.writeInt(mWMode);
        dest.writeInt(mWX);
        dest.writeInt(mWY);
        dest.writeInt(mWW);
        dest.writeInt(mWH);
        dest.writeInt(mBBackground);
        dest.writeInt(mBAlpha);
        dest.writeInt(mBForeground);
        dest.writeInt(mMMINumber);
        dest.writeByte(mDisplayMode);
        dest.writeInt(mDisplayDuration);
    }

    public int getBAlpha() {
        return mBAlpha;
    }

    public int getBBackground() {
        return mBBackground;
    }

    public int getBForeground() {
        return mBForeground;
    }

    public int getDisplayDuration() {
        return mDisplayDuration;
    }

    public byte getDisplayMode() {
        return mDisplayMode;
    }

    public int getMMINumber() {
        return mMMINumber;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show up in this object.
     */
    public byte[] getPabMsg() {
        return mPabMsg;
    }

    public int getType() {
        return mType;
    }

    public int getWH() {
        return mWH;
    }

    public int getWMode() {
        return mWMode;
    }

    public int getWW() {
        return mWW;
    }

    public int getWX() {
        return mWX;
    }

    public int getWY() {
        return mWY;
    }

    public void setBAlpha(int BAlpha) {
        this.mBAlpha = BAlpha;
    }

    public void setBBackground(int BBackground) {
        this.mBBackground = BBackground;
    }

    public void setBForeground(int BForeground) {
        this.mBForeground = BForeground;
    }

    public void setDisplayDuration(int displayDuration) {
        this.mDisplayDuration = displayDuration;
    }

    public void setDisplayMode(byte displayMode) {
        this.mDisplayMode = displayMode;
    }

    public void setMMINumber(int MMINumber) {
        this.mMMINumber = MMINumber;
    }

    public void setPabMsg(byte[] pabMsg) {
        this.mPabMsg = pabMsg;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setWH(int WH) {
        this.mWH = WH;
    }

    public void setWMode(int WMode) {
        this.mWMode = WMode;
    }

    public void setWW(int WW) {
        this.mWW = WW;
    }

    public void setWX(int WX) {
        this.mWX = WX;
    }

    public void setWY(int WY) {
        this.mWY = WY;
    }
}
