/*
 * Holds the display mode and duration copied from a display-window event parcel for delivery to
 * the VMXCA listener.
 */
package com.tellato.dtv.acpi;

public class VMXDisplayInfo {
    private  byte mDisplayMode;
    private int mDuration;

    public byte getDisplayMode() {
        return mDisplayMode;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDisplayMode(byte mDisplayMode) {
        this.mDisplayMode = mDisplayMode;
    }

    public void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }
}
