/*
 * Fetches the PVR file list as strings from the DTV service: the constructor takes the remote
 * handle from the DTVACPIManager singleton, and getPVRFilelist returns the service's result
 * unchanged.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IPVRFile;

import java.util.List;

public class PVRFile {
	
	 private IPVRFile mIPVRFile;
	
	public PVRFile() throws RemoteException, NoPermissionsException {
		mIPVRFile = DTVACPIManager.getInstance().getPVRFile();
	}

	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFile#getPVRFilelist()
	 */
	public List<String> getPVRFilelist() throws RemoteException {
		return mIPVRFile.getPVRFilelist();
	}
}
