/*
 * Connects the app to the remote program search service. The constructor takes the service handle
 * from the DTVACPIManager singleton and registers one binder stub as the search listener. Begin
 * and end events for each frequency arrive on that stub, which passes them to the
 * ProgramSearchListener the app last set. Search and stop requests go straight to the service, so
 * found programs reach the app only through those callbacks; the returned lists and booleans are
 * the only direct results.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.IProgramSearch;
import com.tellato.aidl.IProgramSearchListener;
import com.tellato.aidl.ProgramParcel;
import com.tellato.aidl.SearchParcel;

import java.util.List;

public class ProgramSearch {

	private IProgramSearch mIProgramSearch;
	private ProgramSearchListener mProgramSearchListener;
	public interface ProgramSearchListener{
		public void onBeginOneFreq(SearchParcel parcel);
		public void onEndOneFreq(int result, int distTransNum, ProgramParcel[] parcels);
	}
	/**
	 * Registered with the service once, in the constructor, so changing the app listener never
	 * needs another remote call; events are dropped while no app listener is set.
	 */
	private IProgramSearchListener mIProgramSearchListener = new IProgramSearchListener.Stub() {

		@Override
		public void onBeginOneFreq(SearchParcel parcel) throws RemoteException {
			// Copying the field into a local once means the null check and the call use the same
			// reference, even if setSearchListener runs on another thread in between.
			ProgramSearchListener listener = mProgramSearchListener;
			if(listener!=null){
				listener.onBeginOneFreq(parcel);
			}
		}
		
		@Override
		public void onEndOneFreq(int result, int distTransNum, ProgramParcel[] parcels)
				throws RemoteException {
			ProgramSearchListener listener = mProgramSearchListener;
			if(listener!=null){
				listener.onEndOneFreq(result, distTransNum, parcels);
			}
		}
	};

	public ProgramSearch() throws RemoteException, com.tellato.dtv.acpi.NoPermissionsException {
		mIProgramSearch = DTVACPIManager.getInstance().getProgramSearch();
		mIProgramSearch.setSearchListener(mIProgramSearchListener);
	}

	/**
	 * 搜索给定频段的节目 ，设置起始频率和终止频率
	 * @param searchStart
	 * @param searchEnd
	 */
	public void autoSearch(SearchParcel searchStart, SearchParcel searchEnd) throws RemoteException  {
		
		mIProgramSearch.autoSearch(searchStart, searchEnd);
	}
	
	/**
	 * Only updates the local field: events that arrive before a listener is set are lost, and
	 * passing null stops forwarding.
	 */
	public void setSearchListener(ProgramSearchListener listener){
		this.mProgramSearchListener = listener;
	}

	
	public void autoSearchByIndex(int index, int band) throws RemoteException    {

		mIProgramSearch.autoSearchByIndex(index, band);
	}

	

	public void autoSearchByXML(String xmlFilePath) throws RemoteException  {
		
		mIProgramSearch.autoSearchByXML(xmlFilePath);
	}

	public List<SearchParcel> getSearchParcelList()throws RemoteException   {
		
		return mIProgramSearch.getSearchParcelList();
	}

	/**获取信号状态  'Native'
	 * @return
	 */
	public boolean getSignalStatus() throws RemoteException   {
		
		return mIProgramSearch.getSignalStatus();
	}

	public void networkSearch(SearchParcel parcel) throws RemoteException  {
		
		mIProgramSearch.networkSearch(parcel);
	}

	
	public void networkSearchByIndex(int index) throws RemoteException    {
		
		mIProgramSearch.networkSearchByIndex(index);
	}
	
	
	/**
	 * 
	 * 设置搜索过滤模式
	 * @param mode
	 */
	public void setSearchFilterMode(int mode) throws RemoteException    {
		
		mIProgramSearch.setSearchFilterMode(mode);
	}

	/**单一搜索 'Native'
	 * 
	 * @param searchParcel  包含频道信息以及要搜索的平台
	 */
	public void singleSearch(SearchParcel searchParcel) throws RemoteException  {
		
		mIProgramSearch.singleSearch(searchParcel);
	}

	public void singleSearchByIndex(int freqindex) throws RemoteException  {
		
		mIProgramSearch.singleSearchByIndex(freqindex);
	}

	/**停止自动搜索 'Native'
	 */
	public void stopAutoSearch() throws RemoteException  {
		
		mIProgramSearch.stopAutoSearch();
	}

	
	public void stopNetworkSearch()throws RemoteException   {

		mIProgramSearch.stopNetworkSearch();
	}

	/**停止单一搜索
	 */
	public void stopSingleSearch() throws RemoteException  {
		
		mIProgramSearch.stopSingleSearch();
	}

	/**调谐到给定频点  'Native'
	 * @param searchParcel
	 */
	public boolean tunerConnect(SearchParcel searchParcel) throws RemoteException  {
		
		return mIProgramSearch.tunerConnect(searchParcel);
	}
	
	
	
	
	
}
