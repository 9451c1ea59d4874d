/*
 * Groups six raw byte fields into a Parcelable so they can cross a Binder call in one object. Each
 * public array starts zero-filled at a fixed length from the no-argument constructor; setters or
 * unmarshalling can replace it with an array of any length or with null, and getters return the
 * stored array itself.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class VMXCASPersonInfoParcel implements Parcelable {
    /**
     * These lengths are only defaults; writeByteArray sends each array's actual length, so the
     * receiver gets exactly what was set, e.g. a 3-byte array passed to setServer arrives as 3
     * bytes, not 255.
     */
    public byte[] mVendorid=new byte[8];
    public byte[] mVendordata=new byte[106];
    public byte[] mProviderid=new byte[8];
    public byte[] mProviderdata=new byte[106];
    public byte[] mDatafile=new byte[256];
    public byte[] mServer=new byte[255];

    public VMXCASPersonInfoParcel() {}

    /**
     * The order vendor id, vendor data, provider id, provider data, data file, server must match
     * writeToParcel, since each createByteArray consumes the next length-prefixed block.
     */
    protected VMXCASPersonInfoParcel(Parcel in) {
        mVendorid=in.createByteArray();
        mVendordata=in.createByteArray();
        mProviderid=in.createByteArray();
        mProviderdata=in.createByteArray();
        mDatafile=in.createByteArray();
        mServer=in.createByteArray();
    }

    public static final Creator<VMXCASPersonInfoParcel> CREATOR = new Creator<VMXCASPersonInfoParcel>() {
        @Override
        public VMXCASPersonInfoParcel createFromParcel(Parcel in) {
            return new VMXCASPersonInfoParcel(in);
        }

        @Override
        public VMXCASPersonInfoParcel[] newArray(int size) {
            return new VMXCASPersonInfoParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public byte[] getDatafile() {
        return this.mDatafile;
    }

    public byte[] getProviderdata() {
        return this.mProviderdata;
    }

    public byte[] getProviderid() {
        return this.mProviderid;
    }

    public byte[] getServer() {
        return this.mServer;
    }

    public byte[] getVendordata() {
        return this.mVendordata;
    }

    public byte[] getVendorid() {
        return this.mVendorid;
    }

    public void setDatafile(byte[] datafile) {
        this.mDatafile = datafile;
    }

    public void setProviderdata(byte[] providerdata) {
        this.mProviderdata = providerdata;
    }

    public void setProviderid(byte[] providerid) {
        this.mProviderid = providerid;
    }

    public void setServer(byte[] server) {
        this.mServer = server;
    }

    public void setVendordata(byte[] vendordata) {
        this.mVendordata = vendordata;
    }

    public void setVendorid(byte[] vendorid) {
        this.mVendorid = vendorid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mVendorid);
        dest.writeByteArray(mVendordata);
        dest.writeByteArray(mProviderid);
        dest.writeByteArray(mProviderdata);
        dest.writeByteArray(mDatafile);
        dest.writeByteArray(mServer);
    }
}
