package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IFilerProgramInjecter;

/**
 * Wraps the filer program injecter service obtained from DTVACPIManager. Every call is a remote
 * call and may throw RemoteException.
 */
public class FilerProgramInjecter {
	
	 private IFilerProgramInjecter mIFilerProgramInjecter;
	 
	 /**The XML file is loaded successfully*/
	 public static final int RESULT_SUCCESS = 0;
	 /**The XML file is null, failed to parse*/
	 public static final int RESULT_PATH_NULL = 1;
	 
	 public FilerProgramInjecter() throws RemoteException, com.tellato.dtv.acpi.NoPermissionsException {
		 mIFilerProgramInjecter = DTVACPIManager.getInstance().getFilerProgramInjecter();
	}
	 
	 /**
     * Parse the program list provided by customer, and write the list to DTV Database.
     *
     * @param xmlPath  This parameter represents the path of the customer XML file  
     * @return the result of the setting, the value can be RESULT_SUCCESS or RESULT_PATH_NULL. 
     */
	public int setProgramXMLPath(String xmlPath) throws RemoteException {
		// Passes the service's int through unchanged, so callers compare it with RESULT_SUCCESS
		// and RESULT_PATH_NULL.
		return mIFilerProgramInjecter.setProgramXMLPath(xmlPath);
	}

}
