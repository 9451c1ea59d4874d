/*
 * Fetches EPG event lists from the DTV service through the IEPG binder obtained once at
 * construction, returning them unchanged.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.EPGEventParcel;
import com.tellato.aidl.IEPG;

import java.util.List;

public class EPG {

    private IEPG mIEPG;

    public EPG() throws RemoteException, NoPermissionsException {
        mIEPG = DTVACPIManager.getInstance().getEPG();
    }

    /**
     * Arguments are forwarded as given, without checks.
     */
    public List<EPGEventParcel> getEPG(final int programNumber, final int byFormat) throws RemoteException {
        return mIEPG.getEPG(programNumber,byFormat);
    }

    /**
     * Get present and follow events
     */
    public List<EPGEventParcel> getPFEPG()throws RemoteException {
        return mIEPG.getPFEPG();
    }

}
