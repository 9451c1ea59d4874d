package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.ITVCast;

/**
 * 远程节目播出类
 * 
 */
public class TVCast {
	/** 无语言实例 */
	public final static int STATE_NO_INSTANCE = 0;

	/** 语言状态未变化 */
	public final static int STATE_NO_CHANGE = 1;

	/** 语言状态发生变更 */
	public final static int STATE_CHANGE = 2;
	/** 节目列表可以显示 */
	public final static int TYPE_SHOW = 1;

	/** 节目列表不可以显示 */
	public final static int TYPE_NO_SHOW = 0;

	
	/** 调集成传输流模块停止 */
	public final static int STATUS_FREE = 0;
	
	/** 调集成传输流模块录制中 */
	public final static int STATUS_RECORD = 1;
	
	/** 选择节目播放结果 :播放失败 */
	public final static int PLAY_RESULT_PLAY_FALSE = 0;
	
	/** 选择节目播放结果: 需要先停止录制 */
	public final static int PLAY_RESULT_TV_RECORD = 1;
    /** 选择节目播放结果: 切换成功 */
	public final static int PLAY_RESULT_TV_CHANGE = 2;
	/** 选择节目播放结果: 密码错误 */
	public final static int PLAY_RESULT_PASSWRONG = 3;
	
	private ITVCast mITVCast;

	public TVCast() throws RemoteException, NoPermissionsException {

		mITVCast = DTVACPIManager.getInstance().getTVCast();
	}
	
	/** 
	 * 判断播放的节目列表是否需要刷新
	 * @return TYPE_SHOW 节目列表可以显示
	   @return TYPE_NO_SHOW 节目列表不可以显示
	 *@throws RemoteException  
	 * */
	public int getProgramListState() throws RemoteException{
		
		// This returns TYPE_SHOW (1) or TYPE_NO_SHOW (0).
		return mITVCast.getProgramListState();
	}
	/**
	 * 获取传输流播放地址
	 * @return 播放地址, 为null表示停止播放
	 * 
	 * @throws RemoteException  
	 * */
	public String getURL() throws RemoteException {
		
		// A null return means streaming has stopped, so callers must check for null before using
		// the URL.
		return mITVCast.getURL();
	}
	/** 
	 * 获取传输流状态
	 * @return  STATE_NO_INSTANCE 无语言实例
	 * @return  STATE_NO_CHANGE 语言状态未变化               
	 * @return  STATE_CHANGE 切换语言
	 *@throws RemoteException  
	 * */
	public int getTransTSState() throws RemoteException{
		
		// This returns one of STATE_NO_INSTANCE, STATE_NO_CHANGE or STATE_CHANGE, 0 to 2.
		return mITVCast.getTransTSState();
	}
	
	
	/** 
	 * 点击节目时播放传输流
	 * @param index 
	 *          点击节目的编号
	 * @param pwd
	 *          校验密码
	 * @return PLAY_RESULT_PLAY_FALSE PLAY_RESULT_TV_RECORD PLAY_RESULT_TV_CHANGE PLAY_RESULT_PASSWRONG
	 * @throws RemoteException  
	 * */
	public int  pushProgram(int index , int type , String pwd) throws RemoteException{

		// index, type and pwd are passed through unchecked. The result is one of PLAY_RESULT_*, 0
		// to 3. PLAY_RESULT_TV_RECORD means recording must be stopped before switching.
		return mITVCast.pushProgram(index, type, pwd);
	}

	/**
	 * 开始录制
	 * 
	 * @throws RemoteException
	 */
	public boolean startRecord(int ProgramIndex) throws RemoteException {
		return mITVCast.startRecord(ProgramIndex);
	}
	/**
	 * 停止播放传输流
	 * @return true 停止播放传输流成功
	 * @throws RemoteException  
	 * */
	public boolean stopPushPlay() throws RemoteException{
		return mITVCast.stopPushPlay();
	}
		
	/**
	 * 停止录制
	 * 
	 * @return true 停止录制成功
	 * @throws RemoteException
	 */
	public boolean stopRecord() throws RemoteException {
		return mITVCast.stopRecord();
	}

	/**
	 * 设置客户端IP。
	 */
	public void setClientIP(String ClientIP)
			throws RemoteException {
		// The string is passed as is, with no format check here.
		mITVCast.setClientIP(ClientIP);
	}
	
}
