/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. A media track a host may list for the receiver; a type only.
 */
package com.google.android.gms.cast;

public final class MediaTrack {
    private MediaTrack() {
    }
}
