/*
 * Bridges an app to a remote conditional-access service that it gets from DTVACPIManager. The
 * constructor fetches the IVMXCA proxy and registers a binder stub with it. The stub turns each
 * incoming VMXOSDInfoParcel into a VMXMmiInfo, VMXOSDInfo or VMXDisplayInfo, chosen by the
 * parcel's type, and hands it to whichever VMXCAEventListener is set at that moment. The other
 * calls forward straight to the service and let RemoteException propagate. getVMXCAInfo also turns
 * the returned parcel's byte fields into trimmed strings, a hex chip id and a pairing-state label.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IVMXCA;
import com.tellato.aidl.IVMXCAEventListener;
import com.tellato.aidl.VMXCASInfoParcel;
import com.tellato.aidl.VMXCASPersonInfoParcel;
import com.tellato.aidl.VMXCASResponseInfoParcel;
import com.tellato.aidl.VMXOSDInfoParcel;

public class VMXCA {

    public static final String TAG = "VMXCA";
    public static final int MMI_INFORMS_MSG_DS_Ok = 0;
    public static final int MMI_INFORMS_MSG_DS_Error = 1;
    public static final int MMI_INFORMS_MSG_DS_NoECMs = 2;
    public static final int MMI_INFORMS_MSG_DS_ClearOrForeignEs = 3;
    public static final int MMI_INFORMS_MSG_DS_Preview = 4;
    public static final int MMI_INFORMS_MSG_DS_Pairing = 5;
    public static final int MMI_INFORMS_MSG_DS_MS = 6;
    public static final int MMI_INFORMS_MSG_DS_NoCWs = 7;
    public static final int MMI_INFORMS_MSG_DS_Region = 8;
    public static final int MMI_INFORMS_MSG_Init = 9;

    /**
     * Labels indexed by the K_BC pairing codes below, so position 0..3 must stay in step with
     * K_BCNOPAIRING..K_BCPAIRINGBAD.
     */
    private static final String[] PAIRING_STATE = {
        "NO PAIRING", "PAIRING IN PROGRESS", "PAIRING OK", "PAIRING BAD"
    };
    /** VMXCAS VMXCA mmi informs event */
    public static final int VMXCAS_EVENT_MMI_INFORMS_MSG    = 0;
    /** VMXCAS VMXCA Show OSD message event*/
    public static final int VMXCAS_EVENT_SHOW_OSD_MESSAGE   = 1;
    /** VMXCAS VMXCA Show OSD DisplayWindows message event*/
    public static final int VMXCAS_EVENT_SHOW_OSD_DISPLAYWINDOWS_MESSAGE   = 2;

    public static final int K_BCNOPAIRING = 0;
    public static final int K_BCPAIRINGINPROGRESS = 1;
    public static final int K_BCPAIRINGOK = 2;
    public static final int K_BCPAIRINGBAD = 3;

    /**
     * The app-level listener. It may be null or set after construction; events that arrive while
     * it is null are dropped by the stub.
     */
    private VMXCAEventListener mVMXCAEventListener;

    private IVMXCA mVMXCA ;

    /**
     * The field initializer for mIVMXCAEventListener runs before this body, so the stub passed to
     * the service on the next lines is already built. A failing service lookup or registration
     * throws, and no object is created.
     */
    public VMXCA() throws RemoteException, NoPermissionsException {
        mVMXCA = DTVACPIManager.getInstance().getVMXCA();
        mVMXCA.setVMXCAEventListene(mIVMXCAEventListener);
    }

    private IVMXCAEventListener mIVMXCAEventListener = new IVMXCAEventListener.Stub() {
        @Override
        public void onEvent(VMXOSDInfoParcel vmxosdInfoParcel) {
            // Reads the field once, so the null check and the call below use the same reference
            // even if setVMXCAEventListener replaces it meanwhile.
            VMXCAEventListener listener = mVMXCAEventListener;
            if (listener != null) {
                int type = vmxosdInfoParcel.getType();
                if (type == VMXCAS_EVENT_MMI_INFORMS_MSG) {
                    VMXMmiInfo info = new VMXMmiInfo();
                    String messageType = "";

                    // Maps the MMI number to a fixed text label; the raw number is still passed on
                    // as the info's type.
                    switch (vmxosdInfoParcel.getMMINumber()) {
                        case MMI_INFORMS_MSG_DS_Ok:
                            messageType = "INFORMS MSG DS Ok";
                            break;
                        case MMI_INFORMS_MSG_DS_Error:
                            messageType = "INFORMS MSG DS Error";
                            break;
                        case MMI_INFORMS_MSG_DS_NoECMs:
                            messageType = "INFORMS MSG DS NoECMs";
                            break;
                        case MMI_INFORMS_MSG_DS_ClearOrForeignEs:
                            messageType = "INFORMS MSG DS ClearOrForeignEs";
                            break;
                        case MMI_INFORMS_MSG_DS_Preview:
                            messageType = "INFORMS MSG DS Preview";
                            break;
                        case MMI_INFORMS_MSG_DS_Pairing:
                            messageType = "INFORMS MSG DS Pairing";
                            break;
                        case MMI_INFORMS_MSG_DS_MS:
                            messageType = "INFORMS MSG DS MS";
                            break;
                        case MMI_INFORMS_MSG_DS_NoCWs:
                            messageType = "INFORMS MSG DS NoCWs";
                            break;
                        case MMI_INFORMS_MSG_DS_Region:
                            messageType = "INFORMS MSG DS Region";
                            break;
                        case MMI_INFORMS_MSG_Init:
                            messageType = "INFORMS MSG Init";
                            break;
                        // Any number outside 0..9 gets this label, with its trailing period, while
                        // keeping its raw value; for example 12 gives this text with type 12.
                        default:
                            messageType = "INFORMS MSG DS Error.";
                            break;
                    }
                    info.setMessage(messageType);
                    info.setType(vmxosdInfoParcel.getMMINumber());
                    // The event passed is the parcel type, 0 on this branch, so the receiver casts
                    // the object to VMXMmiInfo.
                    listener.onEvent(vmxosdInfoParcel.getType(), info);
                } else if (type == VMXCAS_EVENT_SHOW_OSD_MESSAGE) {
                    byte[] data = vmxosdInfoParcel.getPabMsg();
                    // Parsing happens in the VMXOSDInfo constructor. It catches its own errors, so
                    // a bad payload still arrives here, with isValid() false.
                    VMXOSDInfo info = new VMXOSDInfo(data);
                    listener.onEvent(vmxosdInfoParcel.getType(), info);
                } else if (type == VMXCAS_EVENT_SHOW_OSD_DISPLAYWINDOWS_MESSAGE) {
                    VMXDisplayInfo info = new VMXDisplayInfo();
                    info.setDisplayMode(vmxosdInfoParcel.getDisplayMode());
                    info.setDuration(vmxosdInfoParcel.getDisplayDuration());
                    listener.onEvent(vmxosdInfoParcel.getType(), info);
                }
            }
        }
    };

    public VMXCASResponseInfoParcel VMXCAInitPersonalizationInfo(VMXCASPersonInfoParcel info) throws RemoteException {
        return mVMXCA.getVMXCAInitPersonalizationInfo(info);
    }

    public VMXCASResponseInfoParcel VMXCAInitWriteDataToNvm() throws RemoteException {
        return mVMXCA.getVMXCAInitWriteDataToNvm();
    }

    /**
     * Each call makes a fresh blocking remote call and builds a new VMXCAInfo; nothing is cached.
     */
    public VMXCAInfo getVMXCAInfo() throws RemoteException {
        VMXCASInfoParcel VMXCASInfoParcel = null;
        VMXCAInfo VMXCAInfo = new VMXCAInfo();
        VMXCASInfoParcel = mVMXCA.getVMXCAInfo();
        // new String(byte[]) decodes with the platform default charset, and trim() drops any
        // leading or trailing chars up to U+0020, including NUL fill.
        VMXCAInfo.setStCardNumber(new String(VMXCASInfoParcel.getStCardNumber()).trim());
        VMXCAInfo.setPacDate(new String(VMXCASInfoParcel.getPacDate()).trim());
        VMXCAInfo.setPacTime(new String(VMXCASInfoParcel.getPacTime()).trim());
        VMXCAInfo.setPacVersion(new String(VMXCASInfoParcel.getPacVersion()).trim());
        VMXCAInfo.setChipId(ByteStringUtils.toHexString(VMXCASInfoParcel.getChipId()));

        // The returned pairing value is unboxed to an int before the switch.
        int state = Integer.valueOf(VMXCASInfoParcel.getParingState());
        String paringState = "";
        // A state outside 0..3 matches no case, so the stored label stays the empty string.
        switch (state) {

            case K_BCNOPAIRING:
                paringState = PAIRING_STATE[0];
                break;
            case K_BCPAIRINGINPROGRESS:
                paringState = PAIRING_STATE[1];
                break;
            case K_BCPAIRINGOK:
                paringState = PAIRING_STATE[2];
                break;
            case K_BCPAIRINGBAD:
                paringState = PAIRING_STATE[3];
                break;
        }
        VMXCAInfo.setParingState(paringState);


        return VMXCAInfo;
    }

    /**
     * The object's class depends on event: 0 gives VMXMmiInfo, 1 gives VMXOSDInfo and 2 gives
     * VMXDisplayInfo.
     */
    public interface VMXCAEventListener {
        void onEvent(int event, Object object);
    }

    public void setVMXCAEventListener(VMXCAEventListener listener) {
        mVMXCAEventListener = listener;
    }
}
