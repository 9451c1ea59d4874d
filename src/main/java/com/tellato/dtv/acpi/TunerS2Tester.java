package com.tellato.dtv.acpi;

import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.tellato.aidl.AntennaConfigParcel;
import com.tellato.aidl.IProgramSearchS2Listener;
import com.tellato.aidl.ITunerS2Test;
import com.tellato.aidl.ProgramParcel;
import com.tellato.aidl.SatelliteParcel;
import com.tellato.aidl.SearchS2Parcel;
import com.tellato.aidl.TransponderParcel;

/**
 * 卫视调试功能类(高级功能)
 * 
 */
public class TunerS2Tester {
	/**
	 * 卫星调试回调接口
	 * 
	 */
	private IProgramSearchS2Listener mIProgramSearchS2Listener = new IProgramSearchS2Listener.Stub() {

		// Each search callback below is forwarded to the mTunerS2Listener current at call time.
		// With a null listener, the callback is dropped.
		@Override
		public void onSearchTransponderEnd() throws RemoteException {
			TunerS2Listener listener = mTunerS2Listener;
			if (listener != null)
				listener.onSearchTransponderEnd();
		}

		@Override
		public void onSatelliteGotoReference() throws RemoteException {
			TunerS2Listener listener = mTunerS2Listener;
			if (listener != null)
				listener.onSatelliteGotoReference();
		}

		@Override
		public void onFindTransponder(TransponderParcel info)
				throws RemoteException {
			TunerS2Listener listener = mTunerS2Listener;
			if (listener != null)
				listener.onFindTransponder(info);
		}

		@Override
		public void onEndOneTransponder(int num1, int num2, ProgramParcel[] infos)
				throws RemoteException {
			TunerS2Listener listener = mTunerS2Listener;
			if (listener != null)
				listener.onEndOneTransponder(num1, num2, infos);
		}

		@Override
		public void onBeginOneTransponder(TransponderParcel info)
				throws RemoteException {
			TunerS2Listener listener = mTunerS2Listener;
			if (listener != null)
				listener.onBeginOneTransponder(info);
		}
	};
	private ITunerS2Test mITunerS2Test;

	private TunerS2Listener mTunerS2Listener;
	
	/**
	 * 视频解码器开始播放
	 * 
	 * @return true播放成功false将解码器重置
	 * @throws RemoteException
	 */
	public boolean start() throws RemoteException {
		return mITunerS2Test.start();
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
		return mITunerS2Test.startAtWindow(x, y, w, h);
	}

	public TunerS2Tester() throws RemoteException, NoPermissionsException {
		mITunerS2Test = DTVACPIManager.getInstance().getTunerS2Test();
		// The stub is registered once, here. setSearchListener later only swaps the local target
		// and never calls the service.
		mITunerS2Test.setSearchListener(mIProgramSearchS2Listener);
	}

	/**
	 * 获取所有预置卫星列表
	 * 
	 * @return 卫星对象数组
	 * @throws RemoteException
	 */
	public SatelliteParcel[] getSatelliteList() throws RemoteException {
		Log.d("dcw", "getSatelliteList  == "+mITunerS2Test.getSatelliteList().length);
		return mITunerS2Test.getSatelliteList();
	}

	/**
	 * 获取指定卫星的预置转发器列表
	 * 
	 * @param satelliteID
	 *            卫星ID
	 * @return 转发器对象数组
	 * @throws RemoteException
	 */
	public TransponderParcel[] getTransponderList(int satelliteID)
			throws RemoteException {
		return mITunerS2Test.getTransponderList(satelliteID);
	}

	/**
	 * 调谐到指定卫星转发器
	 * 
	 * @param satelliteID 卫星ID
	 * @param transponderID 转发器ID
	 * 
	 * @return true调谐成功false调谐失败
	 * @throws RemoteException
	 */
	public boolean tunerConnect(int satelliteID, int transponderID) throws RemoteException {
		// Satellite and transponder IDs are expected to come from getSatelliteList() and
		// getTransponderList().
		return mITunerS2Test.tunerConnect(satelliteID, transponderID);
	}

	/**
	 * 开始搜索程序
	 * 
	 * @param searchInfo
	 *            搜索信息
	 */
	public boolean startSearch(SearchS2Parcel[] searchInfo)
			throws RemoteException {
		// The array is passed to the service as is, with no check for null or empty here.
		return mITunerS2Test.startSearch(searchInfo);
	}

	/**
	 * 停止搜索程序
	 */
	public boolean stopSearch() throws RemoteException {
		return mITunerS2Test.stopSearch();
	}

	/**
	 * 搜索转发器
	 * 
	 * @param transponderID
	 *            频点ID, 必须已经connect到当前的卫星上
	 * @throws RemoteException
	 */
	public boolean startSearchTransponder(int transponderID)
			throws RemoteException {
		// The transponder must belong to the satellite last connected with tunerConnect().
		return mITunerS2Test.startSearchTransponder(transponderID);
	}

	/**
	 * 停止搜索转发器
	 * 
	 * @throws RemoteException
	 */
	public boolean stopSearchTransponder() throws RemoteException {
		return mITunerS2Test.stopSearchTransponder();
	}

	/**
	 * 停止视频解码器播放
	 * 
	 * @return true停止成功
	 * @throws RemoteException
	 */
	public boolean stop() throws RemoteException {
		return mITunerS2Test.stop();
	}

	/**
	 * 获取指定天线配置
	 * 
	 * @param antennaID
	 *            天线ID
	 * @return 天线配置
	 * @throws RemoteException
	 */
	public AntennaConfigParcel getAntennaConfig(int antennaID)
			throws RemoteException {
		return mITunerS2Test.getAntennaConfig(antennaID);
	}
	
	/**
	 * 设置调谐器天线配置
	 * 
	 * @param antennaID
	 *            天线ID
	 * @param info
	 *            天线配置{@link #getAntennaConfig(int)}
	 * @return 是否设置成功
	 * @throws RemoteException
	 */
	public boolean setAntennaConfig(int antennaID, AntennaConfigParcel info)
			throws RemoteException {
		// The usual flow reads with getAntennaConfig, edits, and writes back with the same
		// antennaID.
		return mITunerS2Test.setAntennaConfig(antennaID, info);
	}

	/**
	 * 同步调谐器配置
	 * 
	 * @return 是否同步成功
	 * @throws RemoteException
	 */
	public boolean configSync() throws RemoteException {
		return mITunerS2Test.configSync();
	}

	/**
	 * 加载新的调谐器配置文件
	 * 
	 * @param path
	 *            配置文件的完整路径
	 * @return true加载成功false加载失败
	 * @throws RemoteException
	 */
	public boolean loadConfigPath(String path) throws RemoteException {
		return mITunerS2Test.loadConfigPath(path);
	}

	/**
	 * 设置Surface
	 * @param surface
	 *            视频显示的Surface
	 * @throws RemoteException
	 */
	public void setSurface(Surface surface) throws RemoteException {
		mITunerS2Test.setSurface(surface);
	}
	
	
	/**
	 * 切换到地面
	 * 
	 * @throws RemoteException
	 */
	public boolean tunerChangeToT2() throws RemoteException {
		// This switches the tuner from satellite to terrestrial.
		return mITunerS2Test.tunerChangeToT2();
	}


	/**
	 * These methods mirror the service callbacks one for one. onEndOneTransponder receives the two
	 * ints and the program array unchanged.
	 */
	public interface TunerS2Listener {
		public void onSearchTransponderEnd();
		/**
		 * 卫星已经马达跟随至参考点
		 */
		public void onSatelliteGotoReference();
		public void onFindTransponder(TransponderParcel info);
		public void onEndOneTransponder(int index, int index2,
				ProgramParcel[] info);
		public void onBeginOneTransponder(TransponderParcel info);
	}

	/**
	 * 设置用户数据回调接口
	 * 
	 * @param TunerS2Listener
	 *            设置监听回调接口，为空表示停止监听
	 */
	public void setSearchListener(TunerS2Listener TunerS2Listener) {
		// Null stops delivery, but the stub stays registered with the service.
		mTunerS2Listener = TunerS2Listener;
	}

}
