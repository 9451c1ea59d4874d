/*
 * Forwards tuner type, country and region selection, app-init state and factory-reset calls,
 * unchanged, to the IDTVInfo binder that the constructor fetches once from DTVACPIManager.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IDTVInfo;

public class DTVInfo {

    /**
     * Labels for broadcast network standards; this class only declares them, and getTunerType
     * returns the service's string without comparing it to them.
     */
    public final static String NETWORKTYPE_DVBT = "DVB-T";
    public final static String NETWORKTYPE_DVBC = "DVB-C";
    public final static String NETWORKTYPE_DVBS = "DVB-S";
    public final static String NETWORKTYPE_DVBT2 = "DVB-T2";
    public final static String NETWORKTYPE_ISDB = "ISDB";
    public final static String NETWORKTYPE_ATSC = "ATSC";
    public final static String NETWORKTYPE_CMMB = "CMMB";
    public final static String NETWORKTYPE_DMBTH = "DMB-TH";

    private IDTVInfo mDTVInfo;
    /**
     * Needs a completed init and a connected service; a license without this feature gets a
     * NoPermissionsException from getDTVInfo.
     */
    public DTVInfo() throws RemoteException, NoPermissionsException {
        mDTVInfo = DTVACPIManager.getInstance().getDTVInfo();
    }

    /**
     * The reset runs in the service; this call only forwards the request and does nothing locally.
     */
    public void factoryDataReset() throws RemoteException{
        mDTVInfo.factoryDataReset();
    }

    public int getCountryRegionIndex() throws RemoteException{
        return mDTVInfo.getCountryRegionIndex();
    }

    public String[] getCountryRegionList(int length)throws RemoteException {
        return mDTVInfo.getCountryRegionList(length);
    }

    public int getRegion()throws RemoteException{
        return mDTVInfo.getRegion();
    }

    public String[] getRegionList()throws RemoteException {
        return mDTVInfo.getRegionList();
    }

    public String getTunerType() throws RemoteException{
        return mDTVInfo.getTunerType();
    }

    public boolean isAPPInit()throws RemoteException {
        return mDTVInfo.isAPPInit();
    }

    /**
     * Set current Country or Region index
     */
    public void setCountryRegionIndex(int index)throws RemoteException {
        mDTVInfo.setCountryRegionIndex(index);
    }

    public void setRegion(int index)throws RemoteException {
        mDTVInfo.setRegion(index);
    }

}
