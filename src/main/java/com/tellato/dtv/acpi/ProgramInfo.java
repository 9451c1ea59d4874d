package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.AudioInfoParcel;
import com.tellato.aidl.IProgramInfo;
import com.tellato.aidl.ProgramParcel;

import java.util.List;

/**
 * Wraps the program info service. Every method except getCurrentProgram is one remote call whose
 * result is passed through unchanged.
 */
public class ProgramInfo {
	
	private IProgramInfo mIProgramInfo;
	
	public ProgramInfo() throws RemoteException, NoPermissionsException {
		mIProgramInfo = DTVACPIManager.getInstance().getProgramInfo();
	}
	
	/**
	 * 校验密码
	 *  'Native
	 * @param pass
	 * @return
	 */
	public boolean checkPass(String pass) throws RemoteException   {
		
		return mIProgramInfo.checkPass(pass);
	}

	/**删除节目
	 * 删除节目 'Native'
	 * @param progId
	 * @return 成功 失败
	 */
	public boolean deleteProgram(int progId) throws RemoteException    {
		
		return mIProgramInfo.deleteProgram(progId);
	}

	/**收藏节目 'Native'
	 * 收藏节目 'Native'
	 * @param progId
	 * @return
	 * @throws RemoteException
	 */
	public boolean favProgram(int progId) throws RemoteException{
		
		return mIProgramInfo.favProgram(progId);
	}

	/**获取音频信息
	 * 获取音频信息  'Native'
	 * @return 返回音频信息
	 */
	public AudioInfoParcel[] getAudioInfos() throws RemoteException    {
		
		return mIProgramInfo.getAudioInfos();
	}

	/**获取音频语言列表
	 * 获取音频语言列表 'Native'
	 * @return 返回音频语言列表
	 */
	public String[] getAudioLanguages() throws RemoteException    {
		
		return mIProgramInfo.getAudioLanguages();
	}

    
	/**获取当前音频信息的索引
	 * 获取当前音频信息的索引  'Native'
	 * @return 
	 */
	public int getCurrentAudioIndex() throws RemoteException   {
		
		return mIProgramInfo.getCurrentAudioIndex();
	}

    /**获取当前音频语言的索引
     *  获取当前音频语言的索引  'Native'
     * @return
     */
	public int getCurrentAudioLanguage() throws RemoteException   {
		
		return mIProgramInfo.getCurrentAudioLanguage();
	}

    /**得到当前节目的音频声道
     *得到当前节目的音频声道 'Native'
     * @return
     */
	public int getCurrentAudioTrack() throws RemoteException    {
		
		return mIProgramInfo.getCurrentAudioTrack();
	}

     
     /** 获取当前播放的节目
      * 获取当前播放的节目 'Native'
      * @return  返回当前节目的ProgramParcel如果没有，返回null
      */
	public ProgramParcel getCurrentProgram()   throws RemoteException  {
		// An empty list cannot contain the playing program, so null is returned without asking for
		// the playing ID. The service must return a non-null list, or this line throws
		// NullPointerException.
		if(getPrograms().isEmpty()){
			return null;
		}
		// getPrograms() is fetched again below. That makes up to three remote calls, and the list
		// searched may differ from the one checked for emptiness.
		int currentID = mIProgramInfo.getPlayProgramID();
		// The first program whose id equals the playing ID is returned. If none matches, the
		// result is null.
		for(ProgramParcel p:getPrograms()){
			if(p.getId() == currentID){
				return p;
			}
		}
		return null;
	}

	/**获取当前字幕的索引
	 * 获取当前字幕的索引  'Native'
	 * @return
	 */
	public int getCurrentSubtitle() throws RemoteException    {
		
		return mIProgramInfo.getCurrentSubtitle();
	}
	/**获取EPG
	 * 获取EPG 'Native'
	 * @param progId
	 * @param weekday
	 * @return  EPG列表
	 */
	public List<String> getEPG(int progId, int weekday) throws RemoteException    {
		return mIProgramInfo.getEPG(progId, weekday);
	}

    /**获取当前播放频道PF条目的EPG
     * 获取当前播放频道PF条目的EPG  'Native'
     * @return EPG 列表
     */
	public List<String> getPFEPG() throws RemoteException    {
		return mIProgramInfo.getPFEPG();
	}

    
    /**获取所有节目列表
     * 获取所有节目列表 'Native'
     * @return 所有节目列表
     */
	public List<ProgramParcel> getPrograms() throws RemoteException   {
		
		return mIProgramInfo.getPrograms();
	}

    /**获取流时间
     * 获取流时间
     * @return
     */
	public String getStreamTime() throws RemoteException    {
		
		return mIProgramInfo.getStreamTime();
	}

	/**获取字幕列表 'Native'
	 *获取字幕列表 'Native' 
	 * @return 字幕列表
	 */
	public String[] getSubtitles() throws RemoteException   {
		
		return mIProgramInfo.getSubtitles();
	}

	/**获取 当前周期
	 * 获取 当前周期 'Native'
	 * @return
	 * @throws RemoteException
	 */
	public int getWeekday() throws RemoteException  {
		
		return mIProgramInfo.getWeekday();
	}

	/**锁住节目
     * 锁住节目
     * @param progId
     * @return true or false
     */
	public boolean lockProgram(int progId) throws RemoteException {
		
		return mIProgramInfo.lockProgram(progId);
	}

	/**播放节目
	 *  播放节目 'Native'
	 * @param progId
	 */
	public void playProgram(int progId) throws RemoteException   {
		
		mIProgramInfo.playProgram(progId);
	}

    /**删除所有节目
     * 删除所有节目 'Native'
     */
	public void removeAllProgram() throws RemoteException   {
		
		mIProgramInfo.removeAllProgram();
	}

    /** 修改节目名称
     * 修改节目名称 'Native'
     * @param progId
     * @param newName
     * @return true or false
     */
	public boolean renameProgram(int progId, String newName) throws RemoteException    {
	
		return mIProgramInfo.renameProgram(progId, newName);
	}

	/**设置音频索引
	 * 设置音频索引 'Native'
	 * @param audioIndex
	 * @return true or false
	 */
	public boolean setAudioIndex(int audioIndex) throws RemoteException  {
		
		return mIProgramInfo.setAudioIndex(audioIndex);
	}

	/**设置音频语言
	 * 设置音频语言 'Native'
	 * @param langIndex
	 * @return true or false
	 */
	public boolean setAudioLanguage(int langIndex) throws RemoteException   {
		
		return mIProgramInfo.setAudioLanguage(langIndex);
	}

	/**设置音频Track
	 * 设置音频Track 'Native'
	 * @param track
	 * @return true or false
	 */
	public boolean setAudioTrack(int track)  throws RemoteException {
		
		return mIProgramInfo.setAudioTrack(track);
	}

    /**设置是否LCN节目
     * 设置是否LCN节目 'Native'
     * @param on
     * @return true or false
     */
	public boolean setLCNOnOff(boolean on)  throws RemoteException {
		
		return mIProgramInfo.setLCNOnOff(on);
	}

    /**设置前面板的状态
     * 设置前面板的状态 'Native'
     * @param defaultState  //'false 为灭'
     */
	public void setPanelDefaultState(boolean defaultState) throws RemoteException    {
			
		mIProgramInfo.setPanelDefaultState(defaultState);
	}

    /**设置前面板的显示
     * 设置前面板的显示 'Native'
     * @param content
     */
	public void setPanelDisplay(String content) throws RemoteException    {
		
		mIProgramInfo.setPanelDisplay(content);
	}

	/**设置字幕索引
	 * 设置字幕索引 'Native'
	 * @param subtitleIndex
	 * @return true or false
	 */
	public boolean setSubtitle(int subtitleIndex)  throws RemoteException {
		
		return mIProgramInfo.setSubtitle(subtitleIndex);
	}

	/** 跳过节目
	 * @param progId
	 * @return true or false
	 */
	public boolean skipProgram(int progId)  throws RemoteException{
		
		return mIProgramInfo.skipProgram(progId);
	}

	/** 用密码解锁播放
	 * @param pass
	 * @return true or false
	 */
	public boolean unlockPlay(String pass)  throws RemoteException {
		
		return mIProgramInfo.unlockPlay(pass);
	}
}
