/*
 * The host's part for the tuner stand-in (stubs/test): on a set-top box the system binds DTVACPIManager.init's
 * intent (action com.tellato.dtv.service.IDVBAPI, package com.android.dtv) to the tuner service; under
 * Robolectric this registers TunerService for that intent. Tests and the start command call register once
 * the application exists, before anything calls DTVACPIManager.init.
 */
package com.tellato.dtv.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;

public final class TunerServiceHost {

    private TunerServiceHost() {}

    /** Creates the stand-in service and answers binds to the tuner service's intent with it. */
    public static TunerService register(Application application) {
        Intent intent = new Intent("com.tellato.dtv.service.IDVBAPI").setPackage("com.android.dtv");
        TunerService service = Robolectric.buildService(TunerService.class, intent).create().get();
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.android.dtv", TunerService.class.getName()), service.onBind(intent));
        return service;
    }
}
