/*
 * Holds the single process-wide connection to the DTV service and hands out its per-feature
 * binders. init stores the context, license and listener in a new singleton and binds to the
 * service by action and package. When the connection comes up, the service's manager binder checks
 * the license, and the listener learns the result. Wrapper classes such as APISetting, CA, DTVInfo
 * and EPG then reach the package-private getters through getInstance. Each getter asks the manager
 * for one feature interface with the same license and turns a null answer into a
 * NoPermissionsException. release unbinds and clears the singleton.
 */
package com.tellato.dtv.acpi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.tellato.aidl.IAPISetting;
import com.tellato.aidl.ICA;
import com.tellato.aidl.IDTVInfo;
import com.tellato.aidl.IEPG;
import com.tellato.aidl.IFilerProgramInjecter;
import com.tellato.aidl.IOutProcessManager;
import com.tellato.aidl.IPVRFile;
import com.tellato.aidl.IPVRFilePlayer;
import com.tellato.aidl.IPlayEventHandler;
import com.tellato.aidl.IProgramInfo;
import com.tellato.aidl.IProgramSearch;
import com.tellato.aidl.IProgramSearchS2;
import com.tellato.aidl.IQuickIntegration;
import com.tellato.aidl.IReboot;
import com.tellato.aidl.IRecorder;
import com.tellato.aidl.IRemoteRealTimePlayer;
import com.tellato.aidl.ISubtitle;
import com.tellato.aidl.ITVCast;
import com.tellato.aidl.ITeletext;
import com.tellato.aidl.ITimeShift;
import com.tellato.aidl.ITunerInfo;
import com.tellato.aidl.ITunerS2Test;
import com.tellato.aidl.ITunerTest;
import com.tellato.aidl.IVMXCA;

public class DTVACPIManager {

    /**
     * onInitComplete is called from onServiceConnected, with success true only when the license
     * level is above zero; onDisconnected is called when the service connection is lost.
     */
    public interface OnInitCompleteListener {
        void onInitComplete(boolean success,int errorCode) throws RemoteException;
        void onDisconnected(ComponentName componentName);
    }

    private final static String TAG = "DTVACPIManager";
    private final static String DTV_PACKAGE_NAME = "com.android.dtv";
    private final static String ACTION_DTV_SERVICE = "com.tellato.dtv.service.IDVBAPI";
    /**
     * Intent extra key under which bindService sends the license to the service; the same license
     * is also passed to every manager call.
     */
    private final static String LICENSE = "license";

    /**
     * Set by init and cleared by release, so it is null before init and after release, and the
     * wrappers cannot be built then.
     */
    private static DTVACPIManager sInstance;
    private String mLicense;
    private OnInitCompleteListener mOnInitCompleteListener;
    private Context mContext;
    private Intent mIntent;

    /**
     * Null until onServiceConnected runs. Every feature getter dereferences it, so wrappers should
     * be created only after onInitComplete has been called.
     */
    private IOutProcessManager mOutProcessManager;

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override public void onServiceConnected(ComponentName name, IBinder service) {
            mOutProcessManager = IOutProcessManager.Stub.asInterface(service);
            try {
                // A level of 0 or below counts as failure, and the raw level doubles as the error
                // code: level 2 gives onInitComplete(true, 2), and level 0 gives
                // onInitComplete(false, 0).
                int lic_level =  mOutProcessManager.checkLicenseLevel(mLicense);
                mOnInitCompleteListener.onInitComplete(lic_level > 0,lic_level);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the service process goes away while the binding stays in
            // place. It may later call onServiceConnected again, which repeats the license check
            // and the onInitComplete call.
            mOnInitCompleteListener.onDisconnected(name);
        }
    };

    private DTVACPIManager(Context context, String license , OnInitCompleteListener listener) {
        mLicense = license;
        mContext = context;
        mOnInitCompleteListener = listener;
    }


    /**
     * Package-private, so only classes in this package reach the manager; returns null until init
     * has been called.
     */
    static DTVACPIManager getInstance() {
        return sInstance;
    }

    /**
     * ScaleBlackFilter.addToBlackFilter runs with the context before binding. The return value
     * only says whether bindService accepted the request; the license outcome arrives later,
     * asynchronously, through onInitComplete.
     */
    public static boolean init(Context context, String license,OnInitCompleteListener listener) {
        ScaleBlackFilter.addToBlackFilter(context);
        sInstance = new DTVACPIManager(context,license,listener);
        return sInstance.start();
    }

    /**
     * With no instance this only clears the field. Otherwise it unbinds first, and an explicit
     * unbind does not trigger onServiceDisconnected, so the listener hears nothing.
     */
    public static void release() {
        if (null != sInstance) {
            sInstance.close();
        }
        sInstance = null;
    }

    /**
     * setPackage makes the intent explicit, which Android requires for bindService;
     * BIND_AUTO_CREATE starts the service if it is not already running.
     */
    private boolean bindService() {
        mIntent = new Intent();
        mIntent.putExtra(LICENSE, mLicense);
        mIntent.setAction(ACTION_DTV_SERVICE);
        mIntent.setPackage(DTV_PACKAGE_NAME);
        return mContext.bindService(mIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void close() {
        unBindService();
    }

    /**
     * Builds the message carried by each NoPermissionsException from these getters, e.g. "No
     * permissions to call ICA".
     */
    private String createPermissionsExceptionMsg(String name) {
        return "No permissions to call " + name;
    }

    private boolean start() {
        return bindService();
    }

    private void unBindService() {
        mContext.unbindService(mServiceConnection);
    }

    /**
     * Pattern shared by the getters below: ask the manager for one feature binder with the stored
     * license, and throw NoPermissionsException when the manager answers null.
     */
    ITunerInfo geTunerInfo() throws RemoteException, NoPermissionsException {
        ITunerInfo iTunerInfo = mOutProcessManager.getTunerInfo(mLicense);
        if (iTunerInfo == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("ITunerInfo"));
        }
        return iTunerInfo;
    }

    /**
     * Declares only RemoteException, but the catch-all passes any throwable to sneakyThrow. That
     * includes NoPermissionsException and runtime exceptions such as a NullPointerException before
     * connection, and each reaches the caller unchanged.
     */
    IAPISetting getAPISetting() throws RemoteException {
        try {
            IAPISetting iAPISetting = mOutProcessManager.getAPISetting(mLicense);
            if (iAPISetting == null) {
                throw new NoPermissionsException(createPermissionsExceptionMsg("IAPISetting"));
            }
            return iAPISetting;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    ICA getCA() throws RemoteException, NoPermissionsException {
        ICA iCA = mOutProcessManager.getCA(mLicense);
        if (iCA == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("ICA"));
        }
        return iCA;
    }

    IDTVInfo getDTVInfo() throws RemoteException, NoPermissionsException {
        IDTVInfo iDTVInfo = mOutProcessManager.getDTVInfo(mLicense);
        if (iDTVInfo == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IDTVInfo"));
        }
        return iDTVInfo;
    }

    IEPG getEPG() throws RemoteException, NoPermissionsException {
        IEPG iEPG = mOutProcessManager.getEPG(mLicense);
        if (iEPG == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IEPG"));
        }
        return iEPG;
    }

    IFilerProgramInjecter getFilerProgramInjecter() throws RemoteException, NoPermissionsException {
        IFilerProgramInjecter iFilerProgramInjecter = mOutProcessManager.getFilerProgramInjecter(mLicense);
        if (iFilerProgramInjecter == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IFilerProgramInjecter"));
        }
        return iFilerProgramInjecter;
    }

    IPVRFile getPVRFile() throws RemoteException, NoPermissionsException {
        IPVRFile iPVRFile = mOutProcessManager.getPVRFile(mLicense);
        if (iPVRFile == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IPVRFile"));
        }
        return iPVRFile;
    }

    IPVRFilePlayer getPVRFilePlayer() throws RemoteException, NoPermissionsException {
        IPVRFilePlayer ppvrFilePlayer = mOutProcessManager.getPVRFilePlayer(mLicense);
        if (ppvrFilePlayer == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IPVRFilePlayer"));
        }
        return ppvrFilePlayer;
    }

    IPlayEventHandler getPlayEventHandler() throws RemoteException, NoPermissionsException {
        IPlayEventHandler iPlayEventHandler = mOutProcessManager.getPlayEventHandler(mLicense);
        if (iPlayEventHandler == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IPlayEventHandler"));
        }
        return iPlayEventHandler;
    }

    /**
     * Same catch-and-rethrow pattern as getAPISetting, so callers can see NoPermissionsException
     * although only RemoteException is declared.
     */
    IProgramInfo getProgramInfo() throws RemoteException {
        try {
            IProgramInfo iProgramInfo = mOutProcessManager.getProgramInfo(mLicense);
            if (iProgramInfo == null) {
                throw new NoPermissionsException(createPermissionsExceptionMsg("IProgramInfo"));
            }
            return iProgramInfo;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    IProgramSearch getProgramSearch() throws RemoteException, NoPermissionsException {
        IProgramSearch iProgramSearch = mOutProcessManager.getProgramSearch(mLicense);
        if (iProgramSearch == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IProgramSearch"));
        }
        return iProgramSearch;
    }

    IProgramSearchS2 getProgramSearchS2() throws RemoteException, NoPermissionsException {
        IProgramSearchS2 iProgramSearchS2 = mOutProcessManager.getProgramSearchS2(mLicense);
        if (iProgramSearchS2 == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IProgramSearchS2"));
        }
        return iProgramSearchS2;
    }

    IQuickIntegration getQuickIntegration() throws RemoteException, NoPermissionsException {
        IQuickIntegration iQuickIntegration = mOutProcessManager.getQuickIntegration(mLicense);
        if (iQuickIntegration == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IQuickIntegration"));
        }
        return iQuickIntegration;
    }

    IReboot getRebootDTV() throws RemoteException, NoPermissionsException {
        IReboot iReboot = mOutProcessManager.getRebootDTV(mLicense);
        if (iReboot == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IReboot"));
        }
        return iReboot;
    }

    IRecorder getRecorder() throws RemoteException, NoPermissionsException {
        IRecorder iRecorder = mOutProcessManager.getRecorder(mLicense);
        if (iRecorder == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IRecorder"));
        }
        return iRecorder;
    }

    /**
     * Same catch-and-rethrow pattern as getAPISetting and getProgramInfo.
     */
    IRemoteRealTimePlayer getRemoteRealTimePlayer() throws RemoteException {
        try {
            IRemoteRealTimePlayer iRemoteRealTimePlayer = mOutProcessManager.getRemoteRealTimePlayer(mLicense);
            if (iRemoteRealTimePlayer == null) {
                throw new NoPermissionsException(createPermissionsExceptionMsg("IRemoteRealTimePlayer"));
            }
            return iRemoteRealTimePlayer;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    ISubtitle getSubtitle() throws RemoteException, NoPermissionsException {
        ISubtitle iSubtitle = mOutProcessManager.getSubtitle(mLicense);
        if (iSubtitle == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("ISubtitle"));
        }
        return iSubtitle;
    }

    ITVCast getTVCast() throws RemoteException, NoPermissionsException {
        ITVCast iTVCast = mOutProcessManager.getTVCast(mLicense);
        if (iTVCast == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("ITVCast"));
        }
        return iTVCast;
    }

    ITeletext getTeletext() throws RemoteException, NoPermissionsException {
        ITeletext iTeletext = mOutProcessManager.getTeletext(mLicense);
        if (iTeletext == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("ITeletext"));
        }
        return iTeletext;
    }

    ITimeShift getTimeShift() throws RemoteException, NoPermissionsException {
        ITimeShift iTimeShift = mOutProcessManager.getTimeShift(mLicense);
        if (iTimeShift == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("ITimeShift"));
        }
        return iTimeShift;
    }

    ITunerS2Test getTunerS2Test() throws RemoteException, NoPermissionsException {
        ITunerS2Test iTunerS2Test = mOutProcessManager.getTunerS2Test(mLicense);
        if (iTunerS2Test == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("ITunerS2Test"));
        }
        return iTunerS2Test;
    }

    ITunerTest getTunerTest() throws RemoteException, NoPermissionsException {
        ITunerTest iTunerTest = mOutProcessManager.getTunerTest(mLicense);
        if (iTunerTest == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("ITunerTest"));
        }
        return iTunerTest;
    }

    IVMXCA getVMXCA() throws RemoteException, NoPermissionsException {
        IVMXCA iVMXCA = mOutProcessManager.getVMXCA(mLicense);
        if (iVMXCA == null) {
            throw new NoPermissionsException(createPermissionsExceptionMsg("IVMXCA"));
        }
        return iVMXCA;
    }

    /**
     * Rethrows any throwable, including checked ones not declared by the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)" so that the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
