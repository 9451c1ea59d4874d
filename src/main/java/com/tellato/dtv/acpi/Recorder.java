/*
 * Forwards recording control and status queries to a remote IRecorder fetched from DTVACPIManager
 * when the object is built, and passes results and RemoteException straight through. Record events
 * travel the other way: the remote calls the binder stub mIRecordListener, which hands each event
 * to whichever RecordListener is stored at that moment. The stub is registered with the remote
 * only when setRecordListener is called, so the remote has no callback to deliver events to before
 * that.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IRecordListener;
import com.tellato.aidl.IRecorder;
import com.tellato.aidl.RecordInfoParcel;

/**
 * 录制类(高级功能)
 * 
 */
public class Recorder {
	/** 录制开始 */
	public static final int RECORD_EVENT_START_RECORD = 1;
	/** 录制停止*/
	public static final int RECORD_EVENT_STOP_RECORD = 2;

	/**
	 * 是否录制状态
	 * 
	 * @return 正在录制为true，否则返回false
	 * @throws RemoteException
	 */
	public boolean isRecording() throws RemoteException {
		return mIRecorder.isRecording();
	}
	
	/**
	 * 启动录制当前频点
	 * @return 结果 @see START_RECORD_RESULT_SUCCESS
	 * @throws RemoteException
	 */
	public int manualStartRecord() throws RemoteException {
		return mIRecorder.manualStartRecord();
	}
	
	/**
	 * 停止录制当前频点
	 * @throws RemoteException
	 */
	public void manualStopRecord() throws RemoteException {
		mIRecorder.manualStopRecord();
	}
	
	/**
	 * 获取当前录制信息
	 * 
	 * @return 如果不是录制状态，返回null
	 * @throws RemoteException
	 */
	public RecordInfoParcel getCurrentRecordInfo() throws RemoteException {
		return mIRecorder.getCurrentRecordInfo();
	}

	/**
	 * 设置录制设备路径。
	 * @param videoPath
	 * @throws RemoteException
	 */
	public void setRecordDevice(String videoPath) throws RemoteException {
		mIRecorder.setRecordDevice(videoPath);
	}

	// 启动录制时结果
	/** 启动录制成功 */
	public static final int START_RECORD_RESULT_SUCCESS = 0;
	/** 启动录制失败，节目为空 */
	public static final int START_RECORD_RESULT_PROGRAM_EMPTY = 1;
	/** 启动录制失败，节目加锁，需要密码解锁 */
	public static final int START_RECORD_RESULT_PROGRAM_LOCKED = 2;
	/** 启动录制失败，录制器正在使用中 */
	public static final int START_RECORD_RESULT_RECORDER_USED = 3;
	/** 启动录制失败，尚未设置录制设备*/
	public static final int START_RECORD_RESULT_NOT_SET_DEVICE = 4;
	/** 启动录制失败，与已经预约的录制冲突*/
	public static final int START_RECORD_RESULT_RECORD_CLASH = 5;
	/** 启动录制失败, 该频道目前没有正在播放，需先播放节目 */
	public static final int START_RECORD_RESULT_NEED_PLAYPROGRAM_FIRST = 6;
	/** 启动录制失败，该频道目前已录制，未结束录制 */
	public static final int START_RECORD_RESULT_PROGRAM_ALREADY_REC = 7;

	/** 未知错误 */
	public static final int START_RECORD_RESULT_UNKNOWN_ERROR = 8;
	/**
	 * 录制回调接口
	 * 
	 */
	public interface RecordListener {
		/**
		 * @param event
		 *            返回事件 @see RECORD_EVENT_START_RECORD RECORD_EVENT_STOP_RECORD
		 */
		public void onRecordEvent(int event);
	}

	private IRecorder mIRecorder;
	private RecordListener mRecordListener;
	/**
	 * Binder stub handed to the remote as the callback; each setRecordListener call registers this
	 * same object, and only the local listener behind it changes.
	 */
	public IRecordListener mIRecordListener = new IRecordListener.Stub() {
		@Override
		public void onRecordEvent(int event) throws RemoteException {
			// The field is read once so the null check and the call use the same reference, even
			// if setRecordListener replaces it in between.
			RecordListener listener = mRecordListener;
			// With a null listener the stub stays registered and events are dropped here.
			if (listener != null)
				listener.onRecordEvent(event);
		}
	};
	public Recorder() throws RemoteException, NoPermissionsException {
		mIRecorder = DTVACPIManager.getInstance().getRecorder();
	}

	/**
	 * 设置录制状态监听
	 * 
	 * @param listener
	 *            监听回调接口,为空表示停止监听
	 * @throws RemoteException
	 */
	public void setRecordListener(RecordListener listener) throws RemoteException {
		// Stored before registering, so an event delivered right after registration already
		// reaches the new listener.
		mRecordListener = listener;
		mIRecorder.setRecordListener(mIRecordListener);
	}
}
