/*
 * Gives access to satellite (S2) setup and scanning through a remote service. Satellites,
 * transponders and antenna settings are added, edited, listed and deleted by id, and searches are
 * started and stopped, each through one pass-through remote call. Progress comes back through a
 * binder stub registered in the constructor. The stub passes reference moves, found transponders,
 * the begin and end of each transponder, and the end of a transponder search to the app's
 * ProgramSearchS2Listener. The app can swap that listener at any time with setSearchListener,
 * which changes only a local field.
 */
package com.tellato.dtv.acpi;

import android.os.RemoteException;

import com.tellato.aidl.AntennaConfigParcel;
import com.tellato.aidl.IProgramSearchS2;
import com.tellato.aidl.IProgramSearchS2Listener;
import com.tellato.aidl.ProgramParcel;
import com.tellato.aidl.SatelliteParcel;
import com.tellato.aidl.SearchS2Parcel;
import com.tellato.aidl.TransponderParcel;

public class ProgramSearchS2 {
	/**
	 * App callback target, read by every stub method; null means events are dropped.
	 */
	private ProgramSearchS2Listener mProgramSearchS2Listener;
	private IProgramSearchS2 mIProgramSearchS2;

	public interface ProgramSearchS2Listener{
		public void onSatelliteGotoReference();
		public void onFindTransponder(TransponderParcel transponderParcel);
		public void onBeginOneTransponder(TransponderParcel transponderParcel);
		public void onEndOneTransponder(int transponderIndex, int totalTransponders, ProgramParcel[] channels);
		public void onSearchTransponderEnd();
	} 
	public ProgramSearchS2() throws RemoteException, com.tellato.dtv.acpi.NoPermissionsException {
		mIProgramSearchS2 = DTVACPIManager.getInstance().getProgramSearchS2();
		// The stub field is declared below the constructor, but Java runs field initializers
		// before the constructor body, so the stub registered here is never null.
		mIProgramSearchS2.setSearchListener(mIProgramSearchS2Listener);
	}
	/**
	 * Each method copies the app listener into a local before the null check, so a concurrent
	 * setSearchListener cannot replace it between the check and the call.
	 */
	private IProgramSearchS2Listener mIProgramSearchS2Listener = new IProgramSearchS2Listener.Stub() {
		@Override
		public void onSatelliteGotoReference() throws RemoteException {
			ProgramSearchS2Listener listener = mProgramSearchS2Listener;
			if (listener != null) {
				listener.onSatelliteGotoReference();
			}
		}
		
		@Override
		public void onSearchTransponderEnd() throws RemoteException {
			ProgramSearchS2Listener listener = mProgramSearchS2Listener;
			if (listener != null) {
				listener.onSearchTransponderEnd();
			}
		}
		
		@Override
		public void onFindTransponder(TransponderParcel transponderParcel)
				throws RemoteException {
			ProgramSearchS2Listener listener = mProgramSearchS2Listener;
			if(listener!=null){
				listener.onFindTransponder(transponderParcel);
			}
		}
		
		@Override
		public void onEndOneTransponder(int transponderIndex, int totalTransponders,
				ProgramParcel[] programParcel) throws RemoteException {
			ProgramSearchS2Listener listener = mProgramSearchS2Listener;
			if(listener!=null){
				// The index, total and channel array are passed on exactly as the service sent
				// them, with no checking or copying.
				listener.onEndOneTransponder(transponderIndex,totalTransponders, programParcel);
			}
		}

		@Override
		public void onBeginOneTransponder(TransponderParcel transponderParcel)
				throws RemoteException {
			ProgramSearchS2Listener listener = mProgramSearchS2Listener;
			if (listener != null) {
				listener.onBeginOneTransponder(transponderParcel);
			}
		}
	};

	
	/**
	 * 增加一颗卫星
	 * @param sateliteParcel
	 * @return add successs true ; false failed.
	 */
	public boolean addSatellite(SatelliteParcel sateliteParcel)
			throws RemoteException {
		return mIProgramSearchS2.addSatellite(sateliteParcel);
	}

	/**
	 * 增加一个Transponder
	 * @param transponderParcel
	 * @return true ,success; else false;
	 */
	public boolean addTransponder(int satID, TransponderParcel transponderParcel)
			throws RemoteException {
		// Transponders belong to a satellite, so adding, changing, deleting or tuning to one takes
		// the satellite id along with the transponder.
		return mIProgramSearchS2.addTransponder(satID, transponderParcel);
	}

	/**
	 * 同步配置
	 */
	public boolean configSync() throws RemoteException {
		return mIProgramSearchS2.configSync();
	}

	public boolean deleteSatellite(int satelliteID) throws RemoteException {
		return mIProgramSearchS2.deleteSatellite(satelliteID);
	}

	/**
	 * *删除一个频点
	 */
	public boolean deleteTransponder(int satID, int transpondID)
			throws RemoteException {
		return mIProgramSearchS2.deleteTransponder(satID, transpondID);
	}

	/**
	 * 返回天线的配置
	 */
	public AntennaConfigParcel getAntennaConfig(int antennaID)
			throws RemoteException {
		return mIProgramSearchS2.getAntennaConfig(antennaID);
	}

	public SatelliteParcel[] getSatelliteList() throws RemoteException {
		return mIProgramSearchS2.getSatelliteList();
	}

	public TransponderParcel[] getTransponderList(int satelliteID)
			throws RemoteException {
		return mIProgramSearchS2.getTransponderList(satelliteID);
	}

	public boolean modifySatellite(SatelliteParcel satParcel)
			throws RemoteException {
		return mIProgramSearchS2.modifySatellite(satParcel);
	}

	public boolean modifyTransponder(int satID, TransponderParcel transponderParcel)
			throws RemoteException {
		return mIProgramSearchS2.modifyTransponder(satID,transponderParcel);
	}

	public boolean setAntennaConfig(int antennaID,
			AntennaConfigParcel antennaCongigParcel) throws RemoteException {
		return mIProgramSearchS2.setAntennaConfig(antennaID, antennaCongigParcel);
	}

	public boolean setDefaultConfig() throws RemoteException {
		return mIProgramSearchS2.setDefaultConfig();
	}

	/**
	 * 设置位置的经度和纬度
	 *
	 */
	public boolean setLocalPosition(double latitude, double longitude) throws RemoteException {
		// Latitude and longitude are forwarded as doubles with no range checks.
		return mIProgramSearchS2.setLocalPosition(latitude, longitude);
	}

	public void setSearchFilterMode(int mode) throws RemoteException {
		mIProgramSearchS2.setSearchFilterMode(mode);
	}

	/**
	 * No remote call is needed because the stub was registered once at construction; passing null
	 * stops events from reaching the app.
	 */
	public void setSearchListener(ProgramSearchS2Listener listener) {
		mProgramSearchS2Listener = listener;
	}

	/**
	 * start Network search
	 * @param searchS2Parcels
	 */
	public boolean startNITSearch(SearchS2Parcel[] searchS2Parcels) throws RemoteException {
		// Both search starts take an array of SearchS2Parcel and return the service's boolean
		// unchanged; channels arrive later through onEndOneTransponder.
		return mIProgramSearchS2.startNITSearch(searchS2Parcels);
	}

	public boolean startSearch(SearchS2Parcel[] searchS2Parcels) throws RemoteException {
		return mIProgramSearchS2.startSearch(searchS2Parcels);
	}

	public boolean startSearchTransponder(int transpondID)
			throws RemoteException {
		return mIProgramSearchS2.startSearchTransponder(transpondID);
	}

	public boolean stopNITSearch() throws RemoteException {
		return mIProgramSearchS2.stopNITSearch();
	}

	public boolean stopSearch() throws RemoteException {
		return mIProgramSearchS2.stopSearch();
	}

	public boolean stopSearchTransponder() throws RemoteException {
		return mIProgramSearchS2.stopSearchTransponder();
	}

	public boolean tunerConnect(int satID,int transponderID) throws RemoteException {
		return mIProgramSearchS2.tunerConnect(satID,transponderID);
	}
	
}
