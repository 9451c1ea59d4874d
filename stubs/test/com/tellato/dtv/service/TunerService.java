/*
 * Stand-in (stubs/test) for the set-top box's tuner service (package com.android.dtv, action
 * com.tellato.dtv.service.IDVBAPI), a device that can't be had here. TunerServiceHost registers it with
 * Robolectric for the intent that DTVACPIManager.init binds with.
 *
 * It keeps what it is told (parental PIN and level, audio index, picture ratio, the channel list it is asked
 * to remove) and answers from it; the PIN starts as START_PIN. Its licence check always refuses:
 * checkLicenseLevel answers 0 for every licence, and no key passes it. It hands out the three feature
 * interfaces that the app's settings screens use (IAPISetting, IProgramInfo, IRemoteRealTimePlayer) and
 * none of the others (null, which the client reports as NoPermissionsException). Members that the app never
 * calls answer false, 0 or nothing.
 */
package com.tellato.dtv.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.tellato.aidl.AudioInfoParcel;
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
import com.tellato.aidl.IRealTimePlayerOnClickListener;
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
import com.tellato.aidl.ProgramParcel;
import com.tellato.dtv.acpi.RemoteRealTimePlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TunerService extends Service {

    /** The parental PIN until one is set. */
    public static final String START_PIN = "000000";

    private String pin = START_PIN;
    private int parentPinLevel;
    private int audioIndex;
    private int ratio = RemoteRealTimePlayer.RATIO_AUTO;
    private IRealTimePlayerOnClickListener clickListener;
    private final List<ProgramParcel> programs = new ArrayList<>();

    public TunerService() {
        for (int i = 1; i <= 3; i++) {
            programs.add(channel(i, "Channel " + i));
        }
    }

    /** A scanned TV channel; ProgramParcel is built only from a parcel outside its package. */
    private static ProgramParcel channel(int id, String name) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInt(id);
            parcel.writeInt(id);
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.writeString(String.valueOf(id));
            parcel.writeString(name);
            parcel.writeInt(ProgramParcel.TYPE_TV);
            for (int flag = 0; flag < 4; flag++) {
                parcel.writeByte((byte) 0); // not scrambled, favourite, locked or skipped
            }
            parcel.writeString(null);
            parcel.writeByte((byte) 0);
            parcel.setDataPosition(0);
            return ProgramParcel.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private final IAPISetting.Stub apiSetting = new IAPISetting.Stub() {
        @Override public String[] getAudioDisplayLanguage() { return new String[0]; }
        @Override public int getAudioLanguageByIndex(int index) { return 0; }
        @Override public boolean setDefaultAudioLanguage(int language) { return false; }
        @Override public int getDefaultAudioLanguage() { return 0; }
        @Override public boolean setParseBAT(int parse) { return false; }

        @Override public boolean setParentPin(String newPin) {
            pin = newPin;
            return true;
        }

        @Override public boolean setParentPinLevel(int level) {
            parentPinLevel = level;
            return true;
        }

        @Override public int getParentPinLevel() { return parentPinLevel; }
    };

    private final IProgramInfo.Stub programInfo = new IProgramInfo.Stub() {
        @Override public boolean checkPass(String pass) { return pin.equals(pass); }
        @Override public boolean unlockPlay(String pass) { return pin.equals(pass); }
        @Override public List<ProgramParcel> getPrograms() { return new ArrayList<>(programs); }
        @Override public void removeAllProgram() { programs.clear(); }

        @Override public boolean setAudioIndex(int index) {
            audioIndex = index;
            return true;
        }

        @Override public int getCurrentAudioIndex() { return audioIndex; }
        @Override public boolean deleteProgram(int progId) { return false; }
        @Override public boolean favProgram(int progId) { return false; }
        @Override public AudioInfoParcel[] getAudioInfos() { return new AudioInfoParcel[0]; }
        @Override public String[] getAudioLanguages() { return new String[0]; }
        @Override public int getCurrentAudioLanguage() { return 0; }
        @Override public int getCurrentAudioTrack() { return 0; }
        @Override public int getPlayProgramID() { return 0; }
        @Override public int getCurrentSubtitle() { return 0; }
        @Override public List<String> getEPG(int progId, int weekday) { return Collections.emptyList(); }
        @Override public List<String> getPFEPG() { return Collections.emptyList(); }
        @Override public String getStreamTime() { return null; }
        @Override public String[] getSubtitles() { return new String[0]; }
        @Override public int getWeekday() { return 0; }
        @Override public boolean lockProgram(int progId) { return false; }
        @Override public void playProgram(int progId) {}
        @Override public boolean renameProgram(int progId, String newName) { return false; }
        @Override public boolean setAudioLanguage(int langIndex) { return false; }
        @Override public boolean setAudioTrack(int track) { return false; }
        @Override public boolean setLCNOnOff(boolean on) { return false; }
        @Override public void setPanelDefaultState(boolean defaultState) {}
        @Override public void setPanelDisplay(String content) {}
        @Override public boolean setSubtitle(int subtitleIndex) { return false; }
        @Override public boolean skipProgram(int progId) { return false; }
    };

    private final IRemoteRealTimePlayer.Stub player = new IRemoteRealTimePlayer.Stub() {
        @Override public void setOnClickListener(IRealTimePlayerOnClickListener listener) { clickListener = listener; }
        @Override public void setRatio(int newRatio) { ratio = newRatio; }
        @Override public int getCurrentRatio() { return ratio; }
        @Override public boolean isFSPlaying() { return false; }
        @Override public void setNoticeOnOff(boolean isOnOff) {}
        @Override public void setVideoRect(int x, int y, int width, int height) {}
        @Override public void start(int x, int y, int width, int height) {}
        @Override public void startAtBottom(IBinder token, int x, int y, int width, int height) {}
        @Override public void stop() {}
    };

    private final IOutProcessManager.Stub manager = new IOutProcessManager.Stub() {
        @Override public int checkLicenseLevel(String license) { return 0; }
        @Override public IAPISetting getAPISetting(String license) { return apiSetting; }
        @Override public IProgramInfo getProgramInfo(String license) { return programInfo; }
        @Override public IRemoteRealTimePlayer getRemoteRealTimePlayer(String license) { return player; }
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
