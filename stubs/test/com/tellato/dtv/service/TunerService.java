/*
 * Stand-in (stubs/test) for the set-top box's tuner service (package com.android.dtv, action
 * com.tellato.dtv.service.IDVBAPI), a device that can't be had here. TunerServiceHost registers it with
 * Robolectric for the intent that DTVACPIManager.init binds with.
 *
 * It refuses every licence: checkLicenseLevel answers 0, and each feature getter answers null (no permission,
 * which the client reports as NoPermissionsException).
 */
package com.tellato.dtv.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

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

public class TunerService extends Service {

    private final IOutProcessManager.Stub manager = new IOutProcessManager.Stub() {
        @Override public int checkLicenseLevel(String license) { return 0; }
        @Override public IAPISetting getAPISetting(String license) { return null; }
        @Override public IProgramInfo getProgramInfo(String license) { return null; }
        @Override public IRemoteRealTimePlayer getRemoteRealTimePlayer(String license) { return null; }
        @Override public ITunerInfo getTunerInfo(String license) { return null; }
        @Override public ICA getCA(String license) { return null; }
        @Override public IDTVInfo getDTVInfo(String license) { return null; }
        @Override public IEPG getEPG(String license) { return null; }
        @Override public IFilerProgramInjecter getFilerProgramInjecter(String license) { return null; }
        @Override public IPVRFile getPVRFile(String license) { return null; }
        @Override public IPVRFilePlayer getPVRFilePlayer(String license) { return null; }
        @Override public IPlayEventHandler getPlayEventHandler(String license) { return null; }
        @Override public IProgramSearch getProgramSearch(String license) { return null; }
        @Override public IProgramSearchS2 getProgramSearchS2(String license) { return null; }
        @Override public IQuickIntegration getQuickIntegration(String license) { return null; }
        @Override public IReboot getRebootDTV(String license) { return null; }
        @Override public IRecorder getRecorder(String license) { return null; }
        @Override public ISubtitle getSubtitle(String license) { return null; }
        @Override public ITVCast getTVCast(String license) { return null; }
        @Override public ITeletext getTeletext(String license) { return null; }
        @Override public ITimeShift getTimeShift(String license) { return null; }
        @Override public ITunerS2Test getTunerS2Test(String license) { return null; }
        @Override public ITunerTest getTunerTest(String license) { return null; }
        @Override public IVMXCA getVMXCA(String license) { return null; }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return manager;
    }
}
