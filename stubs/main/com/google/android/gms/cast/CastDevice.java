/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found
 * unless a test adds one. A receiver device, read from a media route's extras.
 */
package com.google.android.gms.cast;

import android.os.Bundle;

public final class CastDevice {
    public static final String EXTRA_FRIENDLY_NAME = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_NAME";

    private final String friendlyName;

    private CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public static CastDevice getFromBundle(Bundle extras) {
        String name = extras == null ? null : extras.getString(EXTRA_FRIENDLY_NAME);
        return name == null ? null : new CastDevice(name);
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
