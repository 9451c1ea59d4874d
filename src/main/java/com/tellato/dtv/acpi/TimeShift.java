package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.ITimeShift;
import com.tellato.aidl.ITimeShiftListener;

/**
 * 时移
 * 
 */
public class TimeShift {
	/**
	 * 启动成功
	 */
	public static final int TIMESHIFT_EVENT_START_SUCCESS = 0;

	/**
	 * 启动失败
	 */
	public static final int TIMESHIFT_EVENT_START_FAILURE = 1;

	/**
	 * 停止成功
	 */
	public static final int TIMESHIFT_EVENT_STOP_SUCCESS = 2;

	/**
	 * 停止失败
	 */
	public static final int TIMESHIFT_EVENT_STOP_FAILURE = 3;


	/**时移通知回调接口*/
	public interface TimeShiftListener {
		/**
		 * 时移事件通知
		 * @param eventId
		 *            事件ID，见{@link #TIMESHIFT_EVENT_START_SUCCESS}、
		 *            {@link #TIMESHIFT_EVENT_START_FAILURE}、
		 *            {@link #TIMESHIFT_EVENT_STOP_SUCCESS}、
		 *            {@link #TIMESHIFT_EVENT_STOP_FAILURE}
		 */
		public void onTimeShiftEvent(int eventId);
	}
	
	/**
	 * 时移运行状态
	 */
	public static final int TIMESHIFT_STATE_RUNNING = 0;

	/**
	 * 时移暂停状态
	 */
	public static final int TIMESHIFT_STATE_PAUSED = 1;

	/**
	 * 时移停止状态
	 */
	public static final int TIMESHIFT_STATE_STOPPED = 2;

	/**
	 * 时移快进状态
	 */
	public static final int TIMESHIFT_STATE_FAST_FORWARD = 3;

	/**
	 * 时移快退状态
	 */
	public static final int TIMESHIFT_STATE_BACK_FORWARD = 4;
	
	
	private TimeShiftListener mTimeShiftListener;
	/**
	 * Service events are forwarded to the listener given to start(); if that listener is null,
	 * they are dropped.
	 */
	private ITimeShiftListener mITimeShiftListener = new ITimeShiftListener.Stub() {
		@Override
		public void onTimeShiftEvent(int event) throws RemoteException {
			TimeShiftListener listener = mTimeShiftListener;
			if (listener != null)
				listener.onTimeShiftEvent(event);
		}
	};
	
	private ITimeShift mITimeShift;
	
	/**
	 * The listener stub is not registered here; only start() passes it to the service.
	 */
	public TimeShift() throws RemoteException, NoPermissionsException{
		mITimeShift = DTVACPIManager.getInstance().getTimeShift();
	}
	
	/** 
	 * 是否已启动时移
	 * @return true 已经启动
	 *        false 未启动
	 *@throws RemoteException  
	 * */
	public boolean isStart() throws RemoteException{
		return mITimeShift.isStart();
	}
	
	/** 
	 * 开始时移
	 * @param TimeShiftListener
	 *          时移事件回调接口
	 * @return true 已经开始
	 *         false 尚未开始
	 *@throws RemoteException   
	 * */
	public boolean start(TimeShiftListener TimeShiftListener) throws RemoteException{
		// The listener is stored before the remote start, so events raised during start reach it.
		// Each start replaces the previous listener, and stop() does not clear it.
		mTimeShiftListener = TimeShiftListener;
		return mITimeShift.start(mITimeShiftListener);
	}
	
	
	/** 
	 * 停止时移
	 * @return true 停止成功
	 *        false 停止失败
	 *@throws RemoteException  
	 * */
	public boolean stop() throws RemoteException{
		// The stored listener stays set after stop and is replaced on the next start.
		return mITimeShift.stop();
	}
	
	/** 
	 * 暂停
	 * @return true 暂停成功
	 *        false 暂停失败
	 *@throws RemoteException  
	 * */
	public boolean pause() throws RemoteException{
		return mITimeShift.pause();
	}
	
	/** 
	 * 继续
	 * @return true 继续播出
	 *         false 无法继续
	 *@throws RemoteException  
	 * */
	public boolean resume() throws RemoteException{
		return mITimeShift.resume();
	}
	
	/** 
	 * 快进
	 * @return true 快进播出
	 *         false 无法快进
	 *@throws RemoteException  
	 * */
	public boolean fastForward() throws RemoteException{
		return mITimeShift.fastForward();
	}
	
	/** 
	 * 快退
	 * @return true 快退播出
	 *         false 无法快退
	 *@throws RemoteException  
	 * */
	public boolean backForward() throws RemoteException{
		return mITimeShift.backForward();
	}
	
	/** 
	 * 状态
	 * <ul>
	 * 
	 * <li>{@link #TIMESHIFT_STATE_RUNNING}
	 * </ul>
	 *@throws RemoteException  
	 * */
	public int getState() throws RemoteException{
		// This returns one of TIMESHIFT_STATE_*, 0 to 4, where 2 means stopped.
		return mITimeShift.getState();
	}

	
	
	
}
