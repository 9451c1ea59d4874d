/*
 * Wraps the service's CA interface. The constructor fetches the ICA binder from DTVACPIManager and
 * registers a local Binder stub with it as the event listener. Each query method forwards
 * unchanged to that binder, and events arriving on the stub are passed on to whatever
 * CAEventListener the app has set.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.ICA;
import com.tellato.aidl.ICAEventListener;
import com.tellato.aidl.VMXCASInfoParcel;
import com.tellato.aidl.VMXCASPersonInfoParcel;
import com.tellato.aidl.VMXCASResponseInfoParcel;

public class CA {

    public interface CAEventListener{
        void onEvent(String dataRetrieve);

    }

    private ICA mCA;
    private CAEventListener mCAEventListener;
    /**
     * The service calls this stub; events that arrive while no app listener is set are dropped by
     * the null check.
     */
    private ICAEventListener mICAEventListener = new ICAEventListener.Stub(){
        @Override public void onEvent(String dataRetrieve) throws RemoteException {
            if (null != mCAEventListener) {
                mCAEventListener.onEvent(dataRetrieve);
            }
        }
    };

    public CA() throws RemoteException, NoPermissionsException {
        mCA = DTVACPIManager.getInstance().getCA();
        mCA.setCAEventListene(mICAEventListener);
    }

    public VMXCASResponseInfoParcel VMXCAInitPersonalizationInfo(VMXCASPersonInfoParcel f_VMXCASPersonInfo)
            throws RemoteException {
        return mCA.getVMXCAInitPersonalizationInfo(f_VMXCASPersonInfo);
    }

    /**
     * begin to write data to nvm
     */
    public VMXCASResponseInfoParcel VMXCAInitWriteDataToNvm() throws RemoteException{
        return mCA.getVMXCAInitWriteDataToNvm();
    }

    public boolean deleteAllEmail()throws RemoteException{
        return mCA.deleteAllEmail();
    }

    public String getCAInfo()throws RemoteException{
        return mCA.getCAInfo();
    }

    public String getRCNPassword()throws RemoteException{
        return mCA.getRCNPassword();
    }

    public String getSCSerialNr()throws RemoteException{
        return mCA.getSCSerialNr();
    }

    public VMXCASInfoParcel getVMXCAInfo()throws RemoteException{
        return mCA.getVMXCAInfo();
    }

    public String getVersion()throws RemoteException{
        return mCA.getVersion();
    }

    /**
     * Replaces any earlier listener and applies from the next event on. Passing null stops
     * forwarding, but the stub stays registered with the service.
     */
    public void setCAEventListene(CAEventListener listener) {
        mCAEventListener = listener;
    }
}
