/*
 * Carries one MMI inform event to the VMXCA listener: its raw MMI number as the type and the text
 * label VMXCA picked for it.
 */
package com.tellato.dtv.acpi;

public class VMXMmiInfo {
    private String mMessage;
    private int mType;

    public String getMessage() {
        return mMessage;
    }

    public int getType() {
        return mType;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setType(int mType) {
        this.mType = mType;
    }
}
