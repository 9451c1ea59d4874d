package com.tellato.dtv.acpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tuner client bound to the tuner stand-in, whose licence check refuses. */
@RunWith(RobolectricTestRunner.class)
public class DTVACPIManagerTest {

    @After
    public void release() {
        // init and release are static, so releasing after each test keeps one test's state out of
        // the next.
        DTVACPIManager.release();
    }

    /** The init listener hears the refusal once; each feature the settings screens use then has no permission. */
    @Test
    public void theRefusedLicenceReachesTheListenerAndNoFeature() {
        Application app = RuntimeEnvironment.getApplication();
        TunerServiceHost.register(app);
        List<String> initResults = new ArrayList<>();
        // The return value of init is checked here, while the init result arrives later through
        // the listener.
        assertTrue(DTVACPIManager.init(app, app.getString(R.string.license), new DTVACPIManager.OnInitCompleteListener() {
            @Override public void onInitComplete(boolean success, int errorCode) {
                initResults.add(success + " " + errorCode);
            }

            @Override public void onDisconnected(ComponentName componentName) {}
        }));
        // The bound service's answer is delivered on the main looper, so the looper is idled
        // before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The single entry shows the listener was called exactly once, with failure and error code
        // 0.
        assertEquals(List.of("false 0"), initResults);

        // The permission check happens when each object is constructed, so a constructor reference
        // is enough to trigger it.
        assertEquals("No permissions to call IAPISetting",
                assertThrows(NoPermissionsException.class, APISetting::new).getMessage());
        assertEquals("No permissions to call IProgramInfo",
                assertThrows(NoPermissionsException.class, ProgramInfo::new).getMessage());
        assertEquals("No permissions to call IRemoteRealTimePlayer",
                assertThrows(NoPermissionsException.class, RemoteRealTimePlayer::new).getMessage());
    }
}
