/*
 * Holds card and chip details as display strings. VMXCA.getVMXCAInfo fills every field in one pass
 * from a service parcel, and the setters do nothing more than store the value.
 */
package com.tellato.dtv.acpi;

public class VMXCAInfo {

    private String mStCardNumber;
    private String mPacVersion;
    private String mPacDate;
    private String mPacTime;
    /**
     * Chip id as the hex text made from the parcel's chip id bytes.
     */
    private String mChipId;
    /**
     * One of the VMXCA pairing labels, or the empty string for an unknown state code.
     */
    private String mParingState;

    /**
     * An ordinary method, since it has a return type, not a constructor; its body is empty.
     */
    public void VMXCA() {

    }

    public String getChipId() {
        return mChipId;
    }

    public String getPacDate() {
        return mPacDate;
    }

    public String getPacTime() {
        return mPacTime;
    }

    public String getPacVersion() {
        return mPacVersion;
    }

    public String getParingState() {
        return mParingState;
    }

    public String getStCardNumber() {
        return mStCardNumber;
    }

    public void setChipId(String mChipId) {
        this.mChipId = mChipId;
    }

    public void setPacDate(String mPacDate) {
        this.mPacDate = mPacDate;
    }

    public void setPacTime(String mPacTime) {
        this.mPacTime = mPacTime;
    }

    public void setPacVersion(String mPacVersion) {
        this.mPacVersion = mPacVersion;
    }

    public void setParingState(String mParingState) {
        this.mParingState = mParingState;
    }

    public void setStCardNumber(String mStCardNumber) {
        this.mStCardNumber = mStCardNumber;
    }
}
