/*
 * Carries an antenna configuration of nine int settings across a Binder boundary: LNB type, low
 * and high frequency, 22k switch, LNB power, tone burst, two Disqec values and monitor mode.
 * writeToParcel and CREATOR write and read the fields in one fixed order, so that order is the
 * wire format both processes share. The public int constants list the codes each setting is
 * expected to take, but no method checks a value against them. Getters and setters simply expose
 * each field.
 */
package com.tellato.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AntennaConfigParcel implements Parcelable {
    private int mLNBType;
    private int mLowFreq;
    public static final int LNBTYPE_SINGLE = 0;
    public static final int LNBTYPE_UNIVERSAL = 1;
    public static final int LNBTYPE_UNIVERSAL_NEGLOGIC = 2;
    
    private int mHighFreq;
    private int mSwitch22k;
    public static final int SWITCH_22K_OFF = 0;
	public static final int SWITCH_22K_ON = 1;
	public static final int SWITCH_22K_AUTO = 2;
	
    private int mLnbPower;
    public static final int LNB_OFF = 0;
	public static final int LNB_AUTO = 1;
	public static final int LNB_14V = 2;
	public static final int LNB_18V = 3;
    
    private int mToneburst;
    public static final int TONEBURST_NONE = 0;
	public static final int TONEBURST_A = 1;
	public static final int TONEBURST_B = 2;
    
    public static final int DISEQC10_OFF = 0;
	public static final int DISEQC10_PORT_4_A= 1;
	public static final int DISEQC10_PORT_4_B = 2;
	public static final int DISEQC10_PORT_4_C = 3;
	public static final int DISEQC10_PORT_4_D = 4;
	public static final int DISEQC10_PORT_2_A= 5;
	public static final int DISEQC10_PORT_2_B= 6;
    /**
     * Expected to hold a DISEQC10_* code: 0 for off, 1 to 4 for ports A to D of the four-port set,
     * and 5 and 6 for ports A and B of the two-port set.
     */
    private int mDisqec10;
    
	public static final int MAX_DISEQC1_2_PORT = 16;
    private int mDisqec11;
    
    public static final int MONITOR_NONE = 0;
	public static final int MONITOR_DISEQC1_2 = 1;
	public static final int MONITOR_DISEQC1_3 = 2;
    private int mMonitor;
    
    
    
    
    
    public static final Parcelable.Creator<AntennaConfigParcel> CREATOR =
        new Parcelable.Creator<AntennaConfigParcel>() {
        @Override
        public AntennaConfigParcel createFromParcel(Parcel in) {
            // Each readInt consumes the next value by position, so this sequence must match
            // writeToParcel exactly. Reading the two frequencies in swapped order would silently
            // exchange them rather than fail.
            int lNBType = in.readInt();
            int lowFreq = in.readInt();
            int highFreq = in.readInt();
            int switch22k = in.readInt();
            int lnbPower = in.readInt();
            int toneburst = in.readInt();
            int disqec10 = in.readInt();
            int disqec11 = in.readInt();
            int monitor = in.readInt();
            return new AntennaConfigParcel(lNBType,
            lowFreq,
            highFreq,
            switch22k,
            lnbPower,
            toneburst,
            disqec10,
            disqec11,
            monitor);
        }

        @Override
        public AntennaConfigParcel[] newArray(int size) {
            return new AntennaConfigParcel[size];
        }
    };
    
    
    
    
    
    /**
     * Parameters follow the parcel order so that createFromParcel can pass its reads straight
     * through. Values are stored without range checks.
     */
    public AntennaConfigParcel(int lNBType,
    int lowFreq,
    int highFreq,
    int switch22k,
    int lnbPower,
    int toneburst,
    int disqec10,
    int disqec11,
    int monitor) {
        mLNBType = lNBType;
        mLowFreq = lowFreq;
        mHighFreq = highFreq;
        mSwitch22k = switch22k;
        mLnbPower = lnbPower;
        mToneburst = toneburst;
        mDisqec10 = disqec10;
        mDisqec11 = disqec11;
        mMonitor = monitor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDisqec10() {
        return mDisqec10;
    }

    public int getDisqec11() {
        return mDisqec11;
    }


    public int getHighFreq() {
        return mHighFreq;
    }

    public int getLNBType() {
        return mLNBType;
    }

    public int getLnbPower() {
        return mLnbPower;
    }

    public int getLowFreq() {
        return mLowFreq;
    }

 
    public int getMonitor() {
        return mMonitor;
    }


    public int getSwitch22k() {
        return mSwitch22k;
    }

 
    public int getToneburst() {
        return mToneburst;
    }

    /**
     * Setters change only this object. The other process sees a new value only after the object is
     * parcelled again.
     */
    public void setDisqec10(int disqec10) {
        mDisqec10 = disqec10;
    }

    public void setDisqec11(int disqec11) {
        mDisqec11 = disqec11;
    }

    public void setHighFreq(int highFreq) {
        mHighFreq = highFreq;
    }

    public void setLNBType(int lNBType) {
        mLNBType = lNBType;
    }

    public void setLnbPower(int lnbPower) {
        mLnbPower = lnbPower;
    }

    public void setLowFreq(int lowFreq) {
        mLowFreq = lowFreq;
    }

    public void setMonitor(int monitor) {
        mMonitor = monitor;
    }

    public void setSwitch22k(int switch22k) {
        mSwitch22k = switch22k;
    }

    public void setToneburst(int toneburst) {
        mToneburst = toneburst;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Mirrors the read order in CREATOR field for field, so a new setting has to be appended
        // at the same place on both sides. The flags argument is not consulted.
        parcel.writeInt(mLNBType);
        parcel.writeInt(mLowFreq);
        parcel.writeInt(mHighFreq);
        parcel.writeInt(mSwitch22k);
        parcel.writeInt(mLnbPower);
        parcel.writeInt(mToneburst);
        parcel.writeInt(mDisqec10);
        parcel.writeInt(mDisqec11);
        parcel.writeInt(mMonitor);
    }
}
