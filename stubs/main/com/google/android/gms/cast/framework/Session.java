/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. A session with a receiver.
 */
package com.google.android.gms.cast.framework;

public abstract class Session {
    Session() {
    }
}
