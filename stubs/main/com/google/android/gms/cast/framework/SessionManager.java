/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found
 * unless a test adds one. The session with the receiver whose route is selected (CastRouteProvider), and the
 * listeners of its start and end.
 */
package com.google.android.gms.cast.framework;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionManager {
    private final List<SessionManagerListener> listeners = new CopyOnWriteArrayList<>();
    private CastSession currentSession;

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public void addSessionManagerListener(SessionManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener listener) {
        listeners.remove(listener);
    }

    void startSession(String receiver) {
        endSession();
        CastSession session = new CastSession();
        for (SessionManagerListener listener : listeners) {
            listener.onSessionStarting(session);
        }
        session.connected = true;
        currentSession = session;
        for (SessionManagerListener listener : listeners) {
            listener.onSessionStarted(session, receiver + "/" + System.identityHashCode(session));
        }
    }

    void endSession() {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener listener : listeners) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        currentSession = null;
        for (SessionManagerListener listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
    }
}
