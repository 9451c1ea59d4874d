/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. A provider of sessions of another kind; a type only.
 */
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
