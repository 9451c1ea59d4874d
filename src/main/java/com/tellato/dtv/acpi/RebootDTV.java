/*
 * Passes DTV reboot notices from the remote service to the app and lets the app release the
 * service. Unlike ProgramSearch, the constructor registers nothing: the binder stub is sent to the
 * service only when a non-null listener is set.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IReboot;
import com.tellato.aidl.IRebootDTVListener;

public class RebootDTV {
	
	private static final String TAG = "RebootDTV";

	private IReboot mIReboot;
	private RebootDTVListener mRebootDTVListener;
	
	/**
	 * DTV 重启事件的监听  'Native
	 */
	public interface RebootDTVListener{
		public void onRebootDTV(String info);
	}
	 private IRebootDTVListener mIRebootDTVListener= new IRebootDTVListener.Stub() {
		
		@Override
		public void onRebootDTV(String info) throws RemoteException {
			RebootDTVListener listener = mRebootDTVListener;
			if(listener!=null){
				listener.onRebootDTV(info);
			}else{
				HDTVAPILogUtils.d(TAG, "mRebootDTVListener not null");
			}
		}
	};
	
	public RebootDTV()  throws RemoteException, NoPermissionsException {
		mIReboot = DTVACPIManager.getInstance().getRebootDTV();
	}
	
    /**
     * 退出dtv调节服务 'Native'
     */
	public void releaseDTV()  throws RemoteException {
		mIReboot.releaseAPIManager();
	}
	
	/**
	 * 设置监听 'Native'
	 * @param listener
	 */
	public void setRebootDTVListener(RebootDTVListener listener) throws RemoteException {
	  	// A null listener is ignored and only logged, so any earlier listener stays in place; each
	  	// non-null call registers the same stub again.
	  	if(listener!=null){
	  		this.mRebootDTVListener = listener;
	  		mIReboot.setRebootDTVListener(mIRebootDTVListener);
	  	}else{
	  		HDTVAPILogUtils.d(TAG, "listener not null");
	  	}
	}
}
