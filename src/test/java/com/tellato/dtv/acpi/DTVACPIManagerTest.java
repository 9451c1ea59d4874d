package com.tellato.dtv.acpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.tellato.dtv.service.TunerServiceHost;

import java.util.ArrayList;
import java.util.List;
import nz.co.galmedex.on_demand_library.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J31: the tuner client bound to the tuner stand-in, whose licence check refuses. */
@RunWith(RobolectricTestRunner.class)
public class DTVACPIManagerTest {

    private final List<String> initResults = new ArrayList<>();

    @Before
    public void bind() {
        Application app = RuntimeEnvironment.getApplication();
        TunerServiceHost.register(app);
        assertTrue(DTVACPIManager.init(app, app.getString(R.string.license), new DTVACPIManager.OnInitCompleteListener() {
            @Override public void onInitComplete(boolean success, int errorCode) {
                initResults.add(success + " " + errorCode);
            }

            @Override public void onDisconnected(ComponentName componentName) {}
        }));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void release() {
        DTVACPIManager.release();
    }

    /** The licence check refuses, and the init listener hears it once. */
    @Test
    public void licenceRefusalReachesTheInitListener() {
        assertEquals(List.of("false 0"), initResults);
    }

    /** Behind the refusal: the PIN set through APISetting is the one ProgramInfo accepts; the level set is read back. */
    @Test
    public void parentalPinAndLevelGoThroughTheTuner() throws Exception {
        APISetting apiSetting = new APISetting();
        ProgramInfo programInfo = new ProgramInfo();

        assertTrue(apiSetting.setParentPin("482913"));
        assertTrue(programInfo.checkPass("482913"));
        assertFalse(programInfo.checkPass("000000"));

        assertTrue(apiSetting.setParentPinLevel(12));
        assertEquals(12, apiSetting.getParentPinLevel());
    }

    /** Behind the refusal: the advanced settings' ratio and audio index, and the channel reset. */
    @Test
    public void playerAndChannelCallsReachTheTuner() throws Exception {
        RemoteRealTimePlayer player = new RemoteRealTimePlayer();
        player.setRatio(RemoteRealTimePlayer.RATIO_4_3);
        assertEquals(RemoteRealTimePlayer.RATIO_4_3, player.getRatio());

        ProgramInfo programInfo = new ProgramInfo();
        assertTrue(programInfo.setAudioIndex(2));
        assertEquals(2, programInfo.getCurrentAudioIndex());
        assertFalse(programInfo.getPrograms().isEmpty());
        programInfo.removeAllProgram();
        assertTrue(programInfo.getPrograms().isEmpty());
        assertNull(programInfo.getCurrentProgram());
    }
}
