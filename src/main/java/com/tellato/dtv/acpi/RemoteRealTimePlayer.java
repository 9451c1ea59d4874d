package com.tellato.dtv.acpi;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.RemoteException;
import android.view.SurfaceView;

import com.tellato.aidl.IRealTimePlayerOnClickListener;
import com.tellato.aidl.IRemoteRealTimePlayer;

/**
 * 远程节目播出类
 * 
 */
public class RemoteRealTimePlayer {
	/** 16:9显示 */
	public static final int RATIO_16_9 = 2;
	/** 4:3显示 */
	public static final int RATIO_4_3 = 1;
	/** 比例自适应 */
	public static final int RATIO_AUTO = 3;

	/**
	 * This forwards remote screen clicks to the listener current at click time; with a null
	 * listener they are dropped.
	 */
	private IRealTimePlayerOnClickListener mIRealTimePlayerOnClickListener = new IRealTimePlayerOnClickListener.Stub() {
		@Override
		public void onClick() throws RemoteException {
			OnScreenClickListener listener = mOnScreenClickListener;
			if (listener != null)
				listener.onClick();
		}
	};
	private IRemoteRealTimePlayer mPlayer;
	private OnScreenClickListener mOnScreenClickListener;
	/**
	 * 构造函数
	 * 
	 * @throws RemoteException
	 */
	public RemoteRealTimePlayer() throws RemoteException {
		// The click stub is registered once, here. setOnClickListener later only swaps the local
		// target and never calls the service.
		mPlayer = DTVACPIManager.getInstance().getRemoteRealTimePlayer();
		mPlayer.setOnClickListener(mIRealTimePlayerOnClickListener);
	}

	/**
	 * 获取当前画面显示比例
	 * 
	 * @return @see RATIO_16_9 RATIO_4_3 RATIO_AUTO
	 * @throws RemoteException
	 */
	public int getRatio() throws RemoteException {
		return mPlayer.getCurrentRatio();
	}

	/**
	 * 是否全屏播放状态
	 * 
	 * @return 全屏返回true,否则返回false
	 * @throws RemoteException
	 */
	public boolean isFSPlaying() throws RemoteException {
		return mPlayer.isFSPlaying();
	}

	/**
	 * 设置所有通知是否可以显示
	 * 
	 * @param isOnOff
	 *            true为可以显示，false为不显示
	 * @throws RemoteException
	 */
	public void setNoticeOnOff(boolean isOnOff) throws RemoteException {
		mPlayer.setNoticeOnOff(isOnOff);
	}

	/**
	 * 监听屏幕的点击事件
	 * 
	 * @param listener
	 *            监听回调接口
	 */
	public void setOnClickListener(OnScreenClickListener listener) {
		// This takes effect from the next click. Null stops delivery without unregistering the
		// stub.
		mOnScreenClickListener = listener;
	}
	
	public interface OnScreenClickListener {
		void onClick();
	}

	/**
	 * 设置播放画面显示比例
	 * 
	 * @param ratio
	 *            播放器画面显示比例类型 @see RATIO_16_9 RATIO_4_3 RATIO_AUTO
	 * @throws RemoteException
	 */
	public void setRatio(int ratio) throws RemoteException {
		// The ratio is expected to be one of RATIO_4_3 (1), RATIO_16_9 (2) or RATIO_AUTO (3); it
		// is not checked here.
		mPlayer.setRatio(ratio);
	}

	/** 设置surface */
	public void setSurface(SurfaceView surface) {
		// This only sets the holder's pixel format to RGBA_8888; the surface itself is not passed
		// to the player.
		surface.getHolder().setFormat(PixelFormat.RGBA_8888);
	}

	/**
	 * 设置播放器窗口位置大小
	 * 
	 * @param x
	 *            窗口左上角横坐标
	 * @param y
	 *            窗口左上角纵坐标
	 * @param width
	 * 				窗口宽度
	 * @param height
	 * 				窗口高度
	 * @throws RemoteException  
	 * */
	public void setVideoRect(int x ,int y ,int width , int height) throws RemoteException {
		mPlayer.setVideoRect(x, y, width, height);
	}
	
	/** 开始播放 */
	public void start() throws RemoteException {
		// The all-zero rectangle is passed through unchanged; the service decides what a zero size
		// means.
		start(0, 0, 0, 0);
	}
	/**
	 * 开始播放
	 * @param activity
	 * 				一个activity窗口
	 * @throws RemoteException  
	 * */
	
	public void start(Activity activity) throws RemoteException {
		start(activity, 0, 0, 0, 0);
	}
	/**
	 * 开始播放
	 * @param x
	 *            窗口左上角横坐标
	 * @param y
	 *            窗口左上角纵坐标
	 * @param width
	 * 				窗口宽度
	 * @param height
	 * 				窗口高度
	 * @throws RemoteException  
	 * */
	public void start(int x, int y, int width, int height)
			throws RemoteException {
		mPlayer.start(x,y,width,height);
	}
	
	/** 开始播放
	 *  @param activity
	 * 				一个activity窗口
	 * @param x
	 *            窗口左上角横坐标
	 * @param y
	 *            窗口左上角纵坐标
	 * @param width
	 * 				窗口宽度
	 * @param height
	 * 				窗口高度
	 * @throws RemoteException  
	 * */
	public void start(Activity activity, int x, int y, int width, int height)
			throws RemoteException {
		// The activity's window token goes to startAtBottom. A null activity throws
		// NullPointerException here, before any remote call.
		mPlayer.startAtBottom(activity.getActivityToken(), x,y,width,height);
	}

	/** 停止播放 */
	public void stop() throws RemoteException {
		mPlayer.stop();
	}
}
