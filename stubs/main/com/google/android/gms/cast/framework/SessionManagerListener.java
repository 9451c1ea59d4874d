/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. Callbacks of a session manager's sessions.
 */
package com.google.android.gms.cast.framework;

public interface SessionManagerListener {
    void onSessionStarting(Session session);

    void onSessionStarted(Session session, String sessionId);

    void onSessionStartFailed(Session session, int error);

    void onSessionEnding(Session session);

    void onSessionEnded(Session session, int error);

    void onSessionResuming(Session session, String sessionId);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionResumeFailed(Session session, int error);

    void onSessionSuspended(Session session, int reason);
}
