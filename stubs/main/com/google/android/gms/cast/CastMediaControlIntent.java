/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. The media-route control category of a receiver application.
 */
package com.google.android.gms.cast;

public final class CastMediaControlIntent {
    private CastMediaControlIntent() {
    }

    public static String categoryForCast(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
