package com.tellato.dtv.acpi;

import android.app.Activity;
import android.os.RemoteException;

import com.tellato.aidl.IPVRFilePlayer;
import com.tellato.aidl.IPVRFilePlayerEventListener;
import com.tellato.aidl.PVRFileParcel;

import java.util.List;

/**
 * Wraps the PVR file player service. Playback events reach the caller only through the listener
 * given to setListener.
 */
public class PVRFilePlayer {
	/**The PVR file playback ends. */
	public static final int PVRFILEPLAYEVENT_FILEEND = 1;
	/**PVR failed to play the file. */	
	public static final int PVRFILEPLAYEVENT_FILEERROR = 2;
	/**Starts to play the PVR file. */
	public static final int PVRFILEPLAYEVENT_FILEBEGIN = 0;
	
	private IPVRFilePlayer mIPVRFilePlayer;
	private PVRFilePlayerEventListener mPVRFilePlayerEventListener;
	
	public interface PVRFilePlayerEventListener{
		public void onEvent(int event);
	}
	
	 /**
	  * Registered with the service; it forwards to whichever listener is current and drops events
	  * when none is set. Calls from another process arrive on a binder thread, so listeners must
	  * hand UI work to the main thread.
	  */
	 private IPVRFilePlayerEventListener mIPVRFilePlayerEventListener = new IPVRFilePlayerEventListener.Stub() {

		@Override
		public void onEvent(int event) {
			PVRFilePlayerEventListener listener = mPVRFilePlayerEventListener;
			if(listener!=null) {
				listener.onEvent(event);
			}
		}
	};
	
	public PVRFilePlayer() throws RemoteException, NoPermissionsException{
		mIPVRFilePlayer = DTVACPIManager.getInstance().getPVRFilePlayer();
		// The stub is registered once at construction, so setListener can be called or changed
		// later without another remote call.
		mIPVRFilePlayer.setPVRFilePlayerEventListener(mIPVRFilePlayerEventListener);
	} 
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#backForward()
	 */
	public void backForward() throws RemoteException {
		mIPVRFilePlayer.backForward();
	}
	
	/**设置Listener  'Native'
	 * 设置监听  'Native'
	 * @param listener
	 */
	public void setListener(PVRFilePlayerEventListener listener) {
		// Null stops forwarding, but the remote registration stays.
		this.mPVRFilePlayerEventListener = listener;
	}
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#fastForward()
	 */
	public void fastForward() throws RemoteException {
		mIPVRFilePlayer.fastForward();
	}
	
	/**Obtains the current playback position.  'Native'
	 * 返回当前放映时间  'Native'
	 */
	public int getCurrentPosition() throws RemoteException {
		
		return mIPVRFilePlayer.getCurrentPosition();
	}
	
	/**
	 * Obtains the total playback time. 'Native'
	 * 返回文件时长  'Native'
	 */
	public int getDuration() throws RemoteException  {
		
		return mIPVRFilePlayer.getDuration();
	}
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#getPVRFilelist()
	 */
	public List<PVRFileParcel> getPVRFilelist() throws RemoteException  {
		
		
		return mIPVRFilePlayer.getPVRFilelist();
	}
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#pause()
	 */
	public void pause() throws RemoteException  {
		
		mIPVRFilePlayer.pause();
	}
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#resume()
	 */
	public void resume() throws RemoteException  {
		
		mIPVRFilePlayer.resume();
	}
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#seek(int)
	 */
	public void seek(int position) throws RemoteException  {
		
		mIPVRFilePlayer.seek(position);
	}
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#start(android.os.IBinder, java.lang.String, int, int, int, int)
	 */
	public void start(Activity activity, String h264File) throws RemoteException  {
		
		// Passes a rectangle of all zeros; how that is shown is up to the service.
		this.start(activity, h264File, 0, 0, 0, 0);
	}
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#start(android.os.IBinder, java.lang.String, int, int, int, int)
	 */
	public void start(Activity activity, String h264File, int x, int y, int width,
			int height) throws RemoteException  {
		
		// activity must be non-null. Only its token crosses to the service.
		mIPVRFilePlayer.start(activity.getActivityToken(), h264File, x, y, width, height);
	}
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#setVideoRect(int, int, int, int)
	 */
	public void setVideoRect(int sx, int sy, int swidth, int sheight) throws RemoteException  {
		
		mIPVRFilePlayer.setVideoRect(sx, sy, swidth, sheight);
	}
	
	/* (non-Javadoc)
	 * @see com.tellato.aidl.IPVRFilePlayer#stop()
	 */
	public void stop() throws RemoteException  {	
		mIPVRFilePlayer.stop();
	}
}
