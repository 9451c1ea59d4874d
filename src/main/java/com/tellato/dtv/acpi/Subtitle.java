/*
 * Forwards subtitle open and close requests to a remote ISubtitle fetched from DTVACPIManager in
 * the constructor; the boolean results and any RemoteException come straight from the remote.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.ISubtitle;

/**
 * 字幕类(高级功能)
 * 
 */
public class Subtitle {

	public boolean subtitleClose() throws RemoteException {
		return mISubtitle.subtitleClose();
	}

	public boolean subtitleOpen() throws RemoteException {
		return mISubtitle.subtitleOpen();
	}

	private ISubtitle mISubtitle;

	public Subtitle() throws RemoteException, NoPermissionsException {
		mISubtitle = DTVACPIManager.getInstance().getSubtitle();

	}
}
