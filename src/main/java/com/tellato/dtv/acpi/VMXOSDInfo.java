/*
 * Parses one OSD message payload into a typed notice: plain text, a fingerprint trigger or a
 * rescan trigger. The constructor checks the first byte. Only a trigger byte sends the remaining
 * text to decode, which reads fixed-width fields with hex numbers in order and fills the timing
 * fields or a RescanParams. Any parse failure is caught, which leaves the object marked invalid
 * with whatever fields were set before the failure. After parsing, only plain messages let callers
 * change their duration and removability.
 */
package com.tellato.dtv.acpi;

import android.util.Log;

/**
 * 1.Don't set any parameters,it depends on the type.
 * 2.If type is TYPE_FINGERPRINT:
 *             get the duration from the getter method: getDuration();
 *             judge the print if is blink by:isBlink();
 *             if isBlink is true.get the duration from the getter method:
 *             getFingerPrintDisplayDuration() and getFingerPrintHideDuration()
 * 3.The type is TYPE_RESCAN,detail at mRescanParams and getRescanParams()
 *
 */

public class VMXOSDInfo {
    private final static String TAG = "VMXOSDInfo";
    public final static int TYPE_FINGERPRINT = 1;
    public final static int TYPE_RESCAN = 2;
    public final static int TYPE_NORMAL = 3;

    public final static int RESCAN_CLEAR_ALL = 1;
    public final static int RESCAN_CLEAR_EXCEPT_CA = 2;
    public final static int RESCAN_ADD_ALL = 3;
    public final static int RESCAN_ADD_ONLY_CA = 4;

    public final static int RESCAN_NOW = 1;
    public final static int RESCAN_REQUEST = 2;

    private final static String RESCAN_DVB_T = "5A";//Z
    private final static String RESCAN_DVB_C = "44";//D

    private final static int FINGER_PRINT_DISPLAY_LENGTH = 2;
    private final static int FINGER_PRINT_HIDE_LENGTH = 4;
    private final static int FINGLER_PRINT_DURATION_LENGTH = 8;
    private final static int TRIGGER_ID_LENGTH = 8;
    private final static String SYMBOL_TRIGGER_FINGERPRINT = "W";
    private final static String SYMBOL_TRIGGER_RESCAN = "R";
    /**
     * Value of the first payload byte that marks a trigger message rather than plain text.
     */
    private final static int SYMBOL_TRIGGER = 6;

    private final static int RESCAN_MODE_LENGTH = 1;
    private final static int RESCAN_DVB_TYPE_LENGTH = 2;
    private final static int RESCAN_FREQUENCE_LENGTH = 8;
    private final static int RESCAN_DESCRPTOR_LEN_LENGTH = 2;
    private final static int RESCAN_ACTION_LENGTH = 1;
    private final static int BLINK_FINGER_PRINT_EXTRA_LENGTH = RESCAN_MODE_LENGTH +
            RESCAN_DVB_TYPE_LENGTH + RESCAN_FREQUENCE_LENGTH + RESCAN_DESCRPTOR_LEN_LENGTH +
            RESCAN_ACTION_LENGTH;

    private final static int TRIGGER_TYPE_LENGTH = 1;

    /**
     * Starts true. A fingerprint decode clears it, setCanRemove changes it only for plain
     * messages, and reset restores it.
     */
    private boolean mIsCanRemove = true;
    private boolean mIsBlink;
    /**
     * Set true before parsing and back to false if any exception escapes it.
     */
    private boolean mIsValid;
    private int mMessageType;
    /**
     * Milliseconds. For a fingerprint it is the hex seconds field times 1000; for other types it
     * is 0 unless setDuration is used on a plain message.
     */
    private int mDuration;
    private String mRescanDVBType;
    private int mRescanDescriptorLength;
    /**
     * Parsed from 8 hex chars. A value above 7FFFFFFF makes parseInt throw, which marks the whole
     * message invalid.
     */
    private int mTrigglerId;
    private String mOriMsg;
    private int mFingerPrintDisplayDuration;
    private int mFingerPrintHideDuration;
    private VMXOSDInfo.RescanParams mRescanParams;

    public enum Bandwidth {
        Bandwith_8MHz,
        Bandwith_7MHz,
        Bandwith_6MHz,
        Bandwith_5MHz,
    }

    public enum Modulation {
        Modulation_QPSK,
        Modulation_16QAM,
        Modulation_64QAM,
    }

    /**
     * Mutable holder filled only by a rescan decode. A field whose code matches no branch keeps 0
     * or null.
     */
    public static class RescanParams {
        public int mRescanAction;
        public int mRescanMode;
        public int mFrequence;
        public Bandwidth mBandwidth;
        public Modulation mModulation;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("mRescanAction:").append(mRescanAction)
                    .append(" mRescanMode:").append(mRescanMode)
                    .append(" mFrequence:").append(mFrequence)
                    .append(" mBandwidth:").append(mBandwidth != null ? mBandwidth.name() : "null")
                    .append(" mBandwidth:").append(mModulation != null ? mModulation.name() : "null");
            return builder.toString();
        }
    }

    /**
     * A null or empty array throws at data[0] and is caught, so the result is invalid with type 0,
     * which matches no TYPE constant.
     */
    public VMXOSDInfo(byte[] data) {
        try {
            // The byte is masked to 0..255 before the comparison, so a negative byte cannot match.
            boolean isTriggler = (data[0] & 0xFF) == SYMBOL_TRIGGER;
            Log.d(TAG, "msg type:" + (data[0] & 0xFF));
            mIsValid = true;
            if (isTriggler) {
                // Drops the marker byte, so decode sees the trigger type letter first.
                byte[] realMsg = new byte[data.length - 1];
                System.arraycopy(data, 1, realMsg, 0, realMsg.length);
                mOriMsg = new String(realMsg).trim();
                Log.d(TAG, "isTriggler:" + isTriggler + " oriMsg:" + mOriMsg);
                decode(mOriMsg);
            } else {
                // Any other first byte means the whole array, marker included, is plain text.
                mMessageType = TYPE_NORMAL;
                mOriMsg = new String(data).trim();
                Log.d(TAG, "isTriggler:" + isTriggler + " oriMsg:" + mOriMsg);
            }
        } catch (Exception exp) {
            Log.d(TAG, "decode error:" + exp.toString());
            mIsValid = false;
        }
    }

    /**
     * Expects the trimmed text after the marker byte. Too short a string throws
     * StringIndexOutOfBoundsException, and non-hex digits throw NumberFormatException; the
     * constructor catches both. A letter other than W or R sets nothing, so the type stays 0 while
     * the message is still valid.
     */
    private void decode(String msg) {
        String type = msg.substring(0, TRIGGER_TYPE_LENGTH);
        Log.d(TAG, "type:" + type);
        boolean isFingerPrint = SYMBOL_TRIGGER_FINGERPRINT.equals(type);
        if (isFingerPrint) {
            mMessageType = TYPE_FINGERPRINT;
            String realMsg = msg.substring(TRIGGER_TYPE_LENGTH);
            String durationHex = realMsg.substring(0, FINGLER_PRINT_DURATION_LENGTH);
            // The 8 hex chars are seconds. For example "0000000A" is 10, which gives 10000 ms. The
            // product is an int, so counts above 2147483 seconds wrap around.
            mDuration = Integer.parseInt(durationHex, 16) * 1000;
            // Blinking holds only when exactly 14 chars follow the type letter: 8 for duration,
            // then 6 for the two blink timings. Any other length leaves both timings at 0.
            mIsBlink = realMsg.length() == FINGLER_PRINT_DURATION_LENGTH +
                    FINGER_PRINT_DISPLAY_LENGTH + FINGER_PRINT_HIDE_LENGTH;
            Log.d(TAG, "mDuration:" + mDuration + "\nmIsBlink:" + mIsBlink);
            if (mIsBlink) {
                String displayDurationHex =
                        realMsg.substring(FINGLER_PRINT_DURATION_LENGTH);
                // Of the last 6 chars, the first 4 are the hide count and the last 2 the display
                // count. Each is divided by 30 and rounded up to whole milliseconds.
                String hideDurationHex = displayDurationHex.substring(0, 4);
                // For example hide "003C" is 60, and 60/30 = 2.0 gives 2000 ms. A count of 1 gives
                // 33.33, which rounds up to 34 ms.
                mFingerPrintHideDuration = (int) (Math.ceil((Integer.parseInt(
                        hideDurationHex, 16) * 1.0f / 30) * 1000));
                String showDurationHex = displayDurationHex.substring(4, 6);
                // For example display "0F" is 15, and 15/30 * 1000 gives 500 ms.
                mFingerPrintDisplayDuration = (int) (Math.ceil((Integer.parseInt(
                        showDurationHex, 16) * 1.0f / 30) * 1000));
            }
            // Fingerprints are not removable, and setCanRemove cannot change that because it only
            // acts on plain messages.
            mIsCanRemove = false;
        } else if (SYMBOL_TRIGGER_RESCAN.equals(type)) {
            mMessageType = TYPE_RESCAN;
            // Rescan layout after "R": 1 action char, 8 hex trigger id, 1 mode char, 2-char DVB
            // type, then 2 hex descriptor length. Each step cuts the consumed chars from the front
            // of realMsg.
            String realMsg = msg.substring(TRIGGER_TYPE_LENGTH);
            String action = realMsg.substring(0, RESCAN_ACTION_LENGTH);
            realMsg = realMsg.substring(RESCAN_ACTION_LENGTH);
            String trigglerId = realMsg.substring(0, TRIGGER_ID_LENGTH);
            mTrigglerId = Integer.parseInt(trigglerId, 16);
            realMsg = realMsg.substring(TRIGGER_ID_LENGTH);
            String rescanMode = realMsg.substring(0, RESCAN_MODE_LENGTH);
            realMsg = realMsg.substring(RESCAN_MODE_LENGTH);
            mRescanDVBType = realMsg.substring(0, RESCAN_DVB_TYPE_LENGTH);
            realMsg = realMsg.substring(RESCAN_DVB_TYPE_LENGTH);
            String descriptorLenStr =
                    realMsg.substring(0, RESCAN_DESCRPTOR_LEN_LENGTH);
            // Two hex chars give 0..255, so the mask leaves the value as is.
            mRescanDescriptorLength = Integer.parseInt(descriptorLenStr, 16) & 0xFF;
            realMsg = realMsg.substring(RESCAN_DESCRPTOR_LEN_LENGTH);
            mRescanParams = new RescanParams();
            // Only DVB type "5A" reads a frequency and a bandwidth; for any other type, mFrequence
            // stays 0 and mBandwidth stays null.
            if (mRescanDVBType.equals(RESCAN_DVB_T)) {
                String frequenceStr = realMsg.substring(0, RESCAN_FREQUENCE_LENGTH);
                // The 8 hex chars are scaled by 10. For example "000F4240" is 1000000, which gives
                // 10000000.
                mRescanParams.mFrequence =
                        Integer.parseInt(frequenceStr, 16) * 10;
                realMsg = realMsg.substring(RESCAN_FREQUENCE_LENGTH);
                // Reads one hex nibble without cutting it from realMsg. The cut two lines below
                // removes it together with the next char.
                String bandwidth = realMsg.substring(0, 1);
                int type1 = Integer.parseInt(bandwidth, 16);
                // For example '4' is 0100b, and shifting right once gives 2, so 6 MHz. 'A' gives
                // 5, which matches no branch and leaves mBandwidth null.
                int type2 = (type1 >> 1) & 7; //bits 1-3 hold the bandwidth
                if (type2 == 0) {
                    mRescanParams.mBandwidth = Bandwidth.Bandwith_8MHz;
                } else if (type2 == 1) {
                    mRescanParams.mBandwidth = Bandwidth.Bandwith_7MHz;
                } else if (type2 == 2) {
                    mRescanParams.mBandwidth = Bandwidth.Bandwith_6MHz;
                } else if (type2 == 3) {
                    mRescanParams.mBandwidth = Bandwidth.Bandwith_5MHz;
                }
            }
            // Cuts 2 chars in both paths: after the frequency in the "5A" path, or right after the
            // descriptor length otherwise.
            realMsg = realMsg.substring(2);
            String modulation = realMsg.substring(0, 1);
            int type1 = Integer.parseInt(modulation, 16);
            // For example '8' is 1000b, and shifting right twice gives 2, so 64QAM. 'C' gives 3,
            // which matches no branch and leaves mModulation null.
            int type2 = (type1 >> 2) & 3; //get the high two type;
            if (type2 == 0) {
                mRescanParams.mModulation = Modulation.Modulation_QPSK;
            } else if (type2 == 1) {
                mRescanParams.mModulation = Modulation.Modulation_16QAM;
            } else if (type2 == 2) {
                mRescanParams.mModulation = Modulation.Modulation_64QAM;
            }
            // Only "N" and "n" set an action value; every other letter leaves mRescanAction at 0.
            if ("N".equals(action)) {
                mRescanParams.mRescanAction = RESCAN_CLEAR_ALL;
            } else if ("n".equals(action)) {
                mRescanParams.mRescanAction = RESCAN_CLEAR_EXCEPT_CA;
            } else if ("D".equals(action)) {
            } else if ("d".equals(action)) {
            } else if ("U".equals(action)) {
            } else if ("u".equals(action)) {
            } else if ("S".equals(action)) {
            } else if ("C".equals(action)) {
            }
            // The mode letter read earlier is mapped here; a letter with no branch leaves
            // mRescanMode at 0.
            if ("E".equals(rescanMode)) {
                mRescanParams.mRescanMode = RESCAN_NOW;
            } else if ("e".equals(rescanMode)) {
                mRescanParams.mRescanMode = RESCAN_REQUEST;
            } else if ("A".equals(rescanMode)) {
                mRescanParams.mRescanMode = RESCAN_ADD_ALL;
            } else if ("a".equals(rescanMode)) {
                mRescanParams.mRescanMode = RESCAN_ADD_ONLY_CA;
            }
        }
    }

    public boolean canRemove() {
        return mIsCanRemove;
    }

    public int getDuration() {
        return mDuration;
    }

    /**
     * Milliseconds, rounded up from a count of thirtieths of a second. It is 0 unless isBlink() is
     * true.
     */
    public int getFingerPrintDisplayDuration() {
        return mFingerPrintDisplayDuration;
    }

    public int getFingerPrintHideDuration() {
        return mFingerPrintHideDuration;
    }

    public String getOriMsg() {
        return mOriMsg;
    }

    /**
     * Null unless a rescan trigger reached the point where RescanParams is created.
     */
    public RescanParams getRescanParams() {
        return mRescanParams;
    }

    public int getTrigglerId() {
        return mTrigglerId;
    }

    /**
     * One of the TYPE constants, or 0 when parsing failed before a type was set or the trigger
     * letter was unknown.
     */
    public int getType() {
        return mMessageType;
    }

    public boolean isBlink() {
        return mIsBlink;
    }

    public boolean isValid() {
        return mIsValid;
    }

    /**
     * Works for every type, so it can make a fingerprint removable again and clear its blink flag.
     * Durations and the type are not touched.
     */
    public void reset() {
        this.mIsCanRemove = true;
        this.mIsBlink = false;
    }

    public void setCanRemove(boolean isCanRemove) {
        if (mMessageType == TYPE_NORMAL) {
            this.mIsCanRemove = isCanRemove;
        }
    }

    /**
     * Ignored for trigger messages, whose duration comes from the payload.
     */
    public void setDuration(int duration) {
        if (mMessageType == TYPE_NORMAL) {
            this.mDuration = duration;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("mIsCanRemove:").append(mIsCanRemove)
                .append(" mMessageType:").append(mMessageType)
                .append(" mDuration:").append(mDuration)
                .append(" mTriggglerId:").append(mTrigglerId)
                .append(" mIsValid:").append(mIsValid)
                .append("\nmFingerPrintHideDuration:").append(mFingerPrintHideDuration)
                .append(" mFingerPrintDisplayDuration:").append(mFingerPrintDisplayDuration)
                .append(" mIsBlink:").append(mIsBlink)
                .append("\nRescanParams:").append(mRescanParams);

        return builder.toString();
    }
}
