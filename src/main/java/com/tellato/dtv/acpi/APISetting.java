/*
 * Forwards audio-language, parent-PIN and BAT-parsing settings calls, unchanged, to the
 * IAPISetting binder that the constructor fetches once from DTVACPIManager.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IAPISetting;

public class APISetting {


    private IAPISetting mIAPISetting;

    /**
     * Needs DTVACPIManager.init to have run and the service to be connected, since getInstance
     * returns null before init. A license without this feature gets the NoPermissionsException
     * rethrown from getAPISetting.
     */
    public APISetting() throws RemoteException {
        mIAPISetting = DTVACPIManager.getInstance().getAPISetting();
    }

    public String[] getAudioDisplayLanguage() throws RemoteException {
        return mIAPISetting.getAudioDisplayLanguage();
    }

    public int getAudioLanguageByIndex(int index) throws RemoteException {
        return mIAPISetting.getAudioLanguageByIndex(index);
    }

    /**
     * get default AudioLanguage
     */
    public int getDefaultAudioLanguage() throws RemoteException {
        return mIAPISetting.getDefaultAudioLanguage();
    }

    /**
     * Get parent control pin level
     */
    public int getParentPinLevel()throws RemoteException {
        return mIAPISetting.getParentPinLevel();
    }

    public boolean setDefaultAudioLanguage(int lcn)throws RemoteException {
        return mIAPISetting.setDefaultAudioLanguage(lcn);
    }

    /**
     * Set parent control pin
     */
    public boolean setParentPin(String pin)throws RemoteException {
        return mIAPISetting.setParentPin(pin);
    }

    public boolean setParentPinLevel(int pinLevel){
        return mIAPISetting.setParentPinLevel(pinLevel);
    }

    public boolean setParseBAT(int bstatus)throws RemoteException {
        return mIAPISetting.setParseBAT(bstatus);
    }

}
