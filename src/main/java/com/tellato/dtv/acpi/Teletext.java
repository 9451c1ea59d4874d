/*
 * Forwards teletext show, hide, page selection, page stepping and page-count queries to a remote
 * ITeletext fetched once from DTVACPIManager in the constructor; the results and any
 * RemoteException come straight from the remote call.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.ITeletext;

/**
 * 电视教育字幕类
 * 
 */
public class Teletext {
	/** 隐藏电视教育字幕 */
	public void hideTeletext() throws RemoteException {
		mITeletext.hideTeletext();
	}

	/** 显示电视教育字幕，如果已存在，则直接显示 */
	public void showTeletext() throws RemoteException {
		mITeletext.showTeletext();
	}

	/** 显示指定ID的电视教育字幕，如果已存在，修改显示的页编号 */
	public void showPageNumber(int pageNumber) throws RemoteException {
		mITeletext.showPageNumber(pageNumber);
	}

	/** 获取电视教育字幕页数 */
	public int getTeletextCount() throws RemoteException {
		return mITeletext.getTeletextCount();
	}

	/** 上一页 */
	public void teletextPageUp() throws RemoteException {
		mITeletext.teletextPageUp();
	}

	/** 下一页 */
	public void teletextPageDown() throws RemoteException {
		mITeletext.teletextPageDown();
	}

	private ITeletext mITeletext;

	/** 构造函数 */
	public Teletext() throws RemoteException, NoPermissionsException {
		// A permission failure reported by the manager surfaces here as NoPermissionsException.
		mITeletext = DTVACPIManager.getInstance().getTeletext();
	}
}
