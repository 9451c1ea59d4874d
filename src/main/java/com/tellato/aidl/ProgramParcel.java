/*
 * Carries one program's identifiers, name, type, satellite name and flag set across a Binder
 * boundary as an Android Parcelable. Values are fixed at construction: the package-private
 * constructor is the only way to set them outside the parcel path, and the class exposes getters
 * only. writeToParcel and the Parcel constructor must walk the thirteen fields in exactly the same
 * order, because a Parcel carries no field names and a mismatch silently shifts every later value.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramParcel implements Parcelable {
    private int mId;
    private int mServiceID;
    private int mNetworkID;
    private int mTransportStreamID;
    private String mProgramNumber;
    private String mName;
    private int mType;
    private boolean mIsScrambler;
    private boolean mIsFavor;
    private boolean mIsLock;
    private boolean mIsSkip;
    private String mSateName;
    private boolean mIsAudioTypeDolby;
    /**
     * Possible values for mType; neither constructor checks that the stored type is one of them.
     */
    public static final int TYPE_TV = 0;
    public static final int TYPE_RADIO = 1;

    /**
     * Package-private, so only classes in com.tellato.aidl can build an instance directly; the
     * three strings may be null, since writeString and readString carry null through.
     */
    ProgramParcel(int id, int serviceID, int networkID, int transportStreamID,
            String programNumber, String name, int type, boolean isScrambler, boolean isFavor,
            boolean isLock, boolean isSkip, String sateName, boolean isAudioTypeDolby) {
        this.mId = id;
        this.mServiceID = serviceID;
        this.mNetworkID = networkID;
        this.mTransportStreamID = transportStreamID;
        this.mProgramNumber = programNumber;
        this.mName = name;
        this.mType = type;
        this.mIsScrambler = isScrambler;
        this.mIsFavor = isFavor;
        this.mIsLock = isLock;
        this.mIsSkip = isSkip;
        this.mSateName = sateName;
        this.mIsAudioTypeDolby = isAudioTypeDolby;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; each boolean comes back true for any
     * nonzero byte, so a written 1 for mIsLock reads back as true and a 0 as false.
     */
    protected ProgramParcel(Parcel in) {
        mId = in.readInt();
        mServiceID = in.readInt();
        mNetworkID = in.readInt();
        mTransportStreamID = in.readInt();
        mProgramNumber = in.readString();
        mName = in.readString();
        mType = in.readInt();
        mIsScrambler = in.readByte() != 0;
        mIsFavor = in.readByte() != 0;
        mIsLock = in.readByte() != 0;
        mIsSkip = in.readByte() != 0;
        mSateName = in.readString();
        mIsAudioTypeDolby = in.readByte() != 0;
    }

    /**
     * Required static field that Android looks up by name to rebuild instances; newArray serves
     * typed-array unmarshalling.
     */
    public static final Creator<ProgramParcel> CREATOR = new Creator<ProgramParcel>() {
        @Override
        public ProgramParcel createFromParcel(Parcel in) {
            return new ProgramParcel(in);
        }

        @Override
        public ProgramParcel[] newArray(int size) {
            return new ProgramParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getNetworkID() {
        return mNetworkID;
    }

    public String getProgramNumber() {
        return mProgramNumber;
    }

    public String getSateName() {
        return mSateName;
    }

    public int getServiceID() {
        return mServiceID;
    }

    public int getTransportStreamID() {
        return mTransportStreamID;
    }

    public int getType() {
        return mType;
    }

    public boolean isAudioTypeDolby() {
        return mIsAudioTypeDolby;
    }

    public boolean isFavor() {
        return mIsFavor;
    }

    public boolean isLock() {
        return mIsLock;
    }

    public boolean isScrambler() {
        return mIsScrambler;
    }

    public boolean isSkip() {
        return mIsSkip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeInt(mServiceID);
        dest.writeInt(mNetworkID);
        dest.writeInt(mTransportStreamID);
        dest.writeString(mProgramNumber);
        dest.writeString(mName);
        dest.writeInt(mType);
        // Booleans go out as a single byte, 1 or 0, to match the readByte() != 0 decoding in the
        // Parcel constructor.
        dest.writeByte((byte) (mIsScrambler ? 1 : 0));
        dest.writeByte((byte) (mIsFavor ? 1 : 0));
        dest.writeByte((byte) (mIsLock ? 1 : 0));
        dest.writeByte((byte) (mIsSkip ? 1 : 0));
        dest.writeString(mSateName);
        dest.writeByte((byte) (mIsAudioTypeDolby ? 1 : 0));
    }
}
