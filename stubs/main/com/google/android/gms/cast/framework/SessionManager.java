/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found. The
 * sessions with receivers: as none is found, there is no current session.
 */
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    private final List<SessionManagerListener> listeners = new ArrayList<>();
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
}
