package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.ITunerInfo;
import com.tellato.aidl.SearchParcel;

/**
 * 调谐器信息接口
 * 
 */
public class TunerInfo {
	/**
	 * 设置天线电压
	 * 
	 * @param isOn
	 *            true开启 false关闭
	 * @throws RemoteException
	 */
	public void setAntennaPowerOnOff(boolean isOn) throws RemoteException {
		// This only switches the antenna power; the result can be read back with
		// getAntennaPowerOnOff().
		mITunerInfo.setAntennaPowerOnOff(isOn);
	}

	/**
	 * 获取当前的频点信息
	 * 
	 * @return 详情见{@link SearchParcel}如果频点不存在则返回null
	 * @throws RemoteException
	 */
	public SearchParcel getCurrentFrequency() throws RemoteException {
		return mITunerInfo.getCurrentFrequency();
	}

	/**
	 * 获取天线电压状态
	 * 
	 * @return true为开启false为关闭
	 * @throws RemoteException
	 */
	public boolean getAntennaPowerOnOff() throws RemoteException {
		return mITunerInfo.getAntennaPowerOnOff();
	}

	/**
	 * 获取信号状态
	 * 
	 * @return 返回信号强度和信噪比（其中强度[0]和信噪比[1]），信号强度和信噪比：
	 * <br>信号返回0~100，，为0时表示低信号强度和低信噪比，100时表示高信号强度和信噪比
	 * <br> <b>注意: NT DVB-S强度信号不准确</b>
	 * @throws RemoteException
	 */
	public int[] getSignalStatus() throws RemoteException {
		// Index 0 holds strength and index 1 the signal-to-noise ratio, each on a 0 to 100 scale.
		return mITunerInfo.getSignalStatus();
	}
	/**
	 * 返回当前调谐器是否 已锁定频点
	 * 
	 * @return ture为锁定
	 * @throws RemoteException
	 */
	public boolean isTunerLocked() throws RemoteException {
		return mITunerInfo.isTunerLocked();
	}

	private ITunerInfo mITunerInfo;

	/** 构造函数 */
	public TunerInfo() throws RemoteException, NoPermissionsException {
		// The manager method is named geTunerInfo and is called by that name.
		mITunerInfo = DTVACPIManager.getInstance().geTunerInfo();
	}
}
