package com.tellato.dtv.acpi;

import android.os.RemoteException;
import android.view.Surface;

import com.tellato.aidl.ITunerTest;

/**
 * 收视码信号调试功能类(高级功能)
 * 
 */
public class TunerTester {
	/**
	 * 视频解码器开始播放
	 * 
	 * @return true播放成功false将解码器重置
	 * @throws RemoteException
	 */
	public boolean start() throws RemoteException {
		return mITunerTest.start();
	}

	/**
	 * 视频解码器开始播放
	 * 
	 * @param x
	 *            屏幕的横坐标(左上角坐标是0x0)
	 * @param y
	 *            屏幕的纵坐标
	 * @param w
	 *            窗口的宽度
	 * @param h
	 *            窗口的高度
	 * @return true播放成功false将解码器重置
	 * @throws RemoteException
	 */
	public boolean start(int x, int y, int w, int h) throws RemoteException {
		// The window is given in screen coordinates with the origin (0,0) at the top-left.
		return mITunerTest.startAtWindow(x, y, w, h);
	}

	/** 构造函数 */
	public TunerTester() throws RemoteException, NoPermissionsException {
		// Unlike TunerS2Tester, no listener is registered with the service here.
		mITunerTest = DTVACPIManager.getInstance().getTunerTest();
	}
	
	/**收视码信号卡槽插入，未初始化成功*/
	public static final int CA_STATUS_INSERT = 1;
	/**收视码信号卡槽插入，初始化成功*/
	public static final int CA_STATUS_READY = 2;
	/**收视码信号卡槽未插入，**/
	public static final int CA_STATUS_REMOVE = 0;

	
	/**收视码信号未开始检测*/
	public static final int TUNER_STATUS_WAIT = 0;
	/**收视码信号正在检测高频头0*/
	public static final int TUNER1_STATUS_TESTING = 1;
	/**收视码信号检测高频头0成功*/
	public static final int TUNER1_STATUS_TEST_SUCCESS = 2;
	/**收视码信号检测高频头0失败*/
	public static final int TUNER1_STATUS_TEST_FAIL = 3;
	/**收视码信号正在检测高频头1*/
	public static final int TUNER2_STATUS_TESTING = 4;
	/**收视码信号检测高频头1成功*/
	public static final int TUNER2_STATUS_TEST_SUCCESS = 5;
	/**收视码信号检测高频头1失败*/
	public static final int TUNER2_STATUS_TEST_FAIL = 6;
	/**
	 * 获取调试器个数
	 */
	public int getTunerCount() throws RemoteException {
		return mITunerTest.getTunerCount();
	}

	/**
	 * 获取CA卡插入状态
	 * @return <ul>
	 * <li>{@link #CA_STATUS_INSERT}</li>
	 * <li>{@link #CA_STATUS_READY}</li>
	 * <li>{@link #CA_STATUS_REMOVE}</li>
	 */
	public int getCAStatus() throws RemoteException {
		return mITunerTest.getCAStatus();
	}

	/**
	 * 获取调谐器状态
	 * @return <ul>
	 * <li>{@link #TUNER_STATUS_WAIT}	TUNER_STATUS_WAIT = 0, 未开始检测</li>
	 * <li>{@link #TUNER1_STATUS_TESTING}	TUNER_STATUS_TUNER1_TESTING = 1, 正在检测高频头0</li>
	 * <li>{@link #TUNER1_STATUS_TEST_SUCCESS}	TUNER_STATUS_TUNER1_TEST_SUCCESS = 2, 检测高频头0成功</li>
	 * <li>{@link #TUNER1_STATUS_TEST_FAIL}	TUNER_STATUS_TUNER1_TEST_FAIL = 3, 检测高频头0失败</li>
	 * <li>{@link #TUNER2_STATUS_TESTING}	TUNER_STATUS_TUNER2_TESTING = 4, 正在检测高频头1</li>
	 * <li>{@link #TUNER2_STATUS_TEST_SUCCESS}	TUNER_STATUS_TUNER2_TEST_SUCCESS = 5,检测高频头1成功</li>
	 * <li>{@link #TUNER2_STATUS_TEST_FAIL}	TUNER_STATUS_TUNER2_TEST_FAIL = 6, 检测高频头1失败</li>
	 */
	public int getTunerStatus() throws RemoteException {
		return mITunerTest.getTunerStatus();
	}


	/**
	 * 获取调试器信号强度和信噪比
	 * 
	 * @param tunerID
	 *            调试器ID{@link #getTunerCount()}
	 * @return 返回调试器ID对应的信号强度和信噪比（其中强度[0]和信噪比[1]）
	 * <br></br> 信号返回0~100，，为0时表示低信号强度和低信噪比，100时表示高信号强度和信噪比
	 * <br></br>
	 *       <b>注意 :NT DVB-S强度信号不准确</b>
	 *      
	 * @throws RemoteException
	 */
	public int[] getSignalStatusByID(int tunerID) throws RemoteException {
		// tunerID is expected to be below getTunerCount() and is not range-checked here. The
		// result holds strength in [0] and the signal-to-noise ratio in [1].
		return mITunerTest.getSignalStatusByID(tunerID);
	}
	
	/**
	 * @deprecated
	 * 获取信号状态
	 * 
	 * @return 返回信号强度和信噪比（其中强度[0]和信噪比[1]），信号强度和信噪比：
	 * <ul>
	 * 0-100表示有信, 100-200表示无信号
	 * <li>为0时表示低信号强度和低信噪比，100时表示高信号强度和信噪比</li>
     * <li>大于100为高信号强度和信噪比，低于200为低信号强度和信噪比（比原返回值减100）</li>
     * <li>为201时表示不锁频，一般没信号强度和信噪比</li>
     * </ul> 
	 * <br></br> 
	 *       <b>注意: 当强度信号在201时，提示不锁频，且NT DVB-S强度信号不准确</b>
	 * @throws RemoteException
	 * @see #getSignalStatusByID(int)
	 */
	@Deprecated
	public int getSignalStatus() throws RemoteException {
		// This uses the older single-value encoding, which subtracts 100 from readings above 100:
		// 150 reads as 50. A value of 201 means the tuner has no lock.
		return mITunerTest.getSignalStatus();
	}

	/**
	 * 设置Surface
	 * @param surface
	 *            视频显示的Surface
	 * @throws RemoteException
	 */
	public void setSurface(Surface surface) throws RemoteException {
		mITunerTest.setSurface(surface);
	}

	/**
	 * 停止视频解码器播放
	 * 
	 * @return true停止成功
	 * 
	 * @throws RemoteException
	 */
	public boolean stop() throws RemoteException {
		return mITunerTest.stop();
	}

	private ITunerTest mITunerTest;

}
