/*
 * Asks the DTV service to open its own screens (the launcher, EPG, PVR, scan, settings and
 * search), each with one remote call and no arguments. The constructor fetches the service handle
 * from the DTVACPIManager singleton and keeps no other state.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IQuickIntegration;

public class QuickIntegration {
	
	private IQuickIntegration mQuickIntegration;
	
	public QuickIntegration() throws RemoteException, NoPermissionsException {
		mQuickIntegration = DTVACPIManager.getInstance().getQuickIntegration();
	}

	/**
	 * Nothing is returned; a failure shows up only as a RemoteException.
	 */
	public void startDTVLauncher() throws RemoteException {
		mQuickIntegration.startDTVLauncher();	
	}

	/* (non-Javadoc)
	 * @see com.tellato.aidl.IQuickIntegration#startEPGActivity()
	 */
	public void startEPGActivity() throws RemoteException {
		mQuickIntegration.startEPGActivity();	
	}

	/* (non-Javadoc)
	 * @see com.tellato.aidl.IQuickIntegration#startPVRActivity()
	 * 'Native'
	 */
	public void startPVRActivity() throws RemoteException {
		mQuickIntegration.startPVRActivity();	
	}

	public void startScanActivity() throws RemoteException {
		mQuickIntegration.startScanActivity();
	}
	
	public void startSettingActivity() throws RemoteException {
		mQuickIntegration.startSettingActivity();
    }
	
	public void startSearchActivity() throws RemoteException {
		mQuickIntegration.startSearchActivity();
	}
	
}
