package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IPlayEventHandler;
import com.tellato.aidl.IPlayListener;
import com.tellato.aidl.ProgramParcel;
import com.tellato.aidl.SearchParcel;

/**
 * Wraps the play event service and forwards its callbacks to a single PlayEventListener.
 */
public class PlayEventHandler {
	
	 /** The operation is successful. */
	public static final int STATUS_NORMAL = 0;
	 /**There is no signal.*/
	public static final int STATUS_NO_SIGNAL = 1;
	 /**The signal is normal for the TS program.*/
	public static final int STATUS_SIGNAL_OK = 2;
	 /**The TS stream is scrambled.*/
	public static final int STATUS_PROGRAM_SCRAMBLE = 3;
	 /**TS program is locked because of parent control.*/
	public static final int STATUS_PARENT_CONTROL = 4;
	 /**The legal password is input.*/
	public static final int STATUS_PARENT_PIN_UNLOCK = 5;
	 /**TS program is locked because it does not support CA.*/
	public static final int STATUS_CA_NOT_SUPPORT = 19;
	 /**TS program is locked because it does not have CA authorization.*/
	public static final int STATUS_CA_NOT_AUTHORIZED = 20;
	/**
	 * Codes are not contiguous (5 jumps to 19), so treat them as named constants, not as array
	 * indexes.
	 */
	public static final int STATUS_PCAM_DSM_OK = 23;

	private IPlayEventHandler mIPlayEventHandler;
	private volatile PlayEventListener mPlayEventListener;
	
	public interface PlayEventListener{
		void onProgramPlay(ProgramParcel program);
		void onStop();
		void onPlayStatusChange(int playStatus);
		void onPATChange(SearchParcel search);
		void onPMTChange();
		void onNITChange(SearchParcel search);
		void onS2PATChange(int isSearchFinished, int transponder_id, int result);
		void onProgramListChange();
	}
	public PlayEventHandler() throws RemoteException, NoPermissionsException {
		mIPlayEventHandler = DTVACPIManager.getInstance().getPlayEventHandler();
		// mIPlayListener is declared below, but Java runs field initializers before the
		// constructor body, so a non-null stub is registered here.
		mIPlayEventHandler.setPlayListener(mIPlayListener);
	}

	 /**
	  * Forwards only while a listener is set, so events before setPlayEventListener are lost. This
	  * stub forwards six of the eight listener methods; onPMTChange and onNITChange are never
	  * invoked from it. Calls from another process arrive on a binder thread.
	  */
	 private IPlayListener mIPlayListener = new IPlayListener.Stub() {
		
		@Override
		public void onS2PATChange(int isSearchFinished, int transponder_id, int result)
				throws RemoteException {
			
			PlayEventListener listener = mPlayEventListener;
			if(listener!=null) {
				listener.onS2PATChange(isSearchFinished, transponder_id, result);
			}
		}
		
		@Override
		public void onStop() throws RemoteException {
			PlayEventListener listener = mPlayEventListener;
			if(listener!=null) {
				listener.onStop();
			}
		}
		
		@Override
		public void onProgramPlay(ProgramParcel prog) throws RemoteException {
			PlayEventListener listener = mPlayEventListener;
			if(listener!=null) {
				listener.onProgramPlay(prog);
			}
		}
		
		@Override
		public void onProgramListChange() throws RemoteException {
			PlayEventListener listener = mPlayEventListener;
			if(listener!=null) {
				listener.onProgramListChange();
			}
		}
		
		@Override
		public void onPlayStatusChange(int playStatus) throws RemoteException {
			PlayEventListener listener = mPlayEventListener;
			if(listener!=null) {
				listener.onPlayStatusChange(playStatus);
			}
		}
		
		@Override
		public void onPATChange(SearchParcel patList) throws RemoteException {
			PlayEventListener listener = mPlayEventListener;
			if(listener!=null) {
				listener.onPATChange(patList);
			}
		}
	};
	
	/**设置 PlayEventListener 'Native'
	 * 设置 PlayEventListener
	 * @param listener
	 */
	public void setPlayEventListener(PlayEventListener listener) {
		// Null stops forwarding; the registration made in the constructor stays.
		this.mPlayEventListener = listener;
	}
	
}
