/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found
 * unless a test adds one. A session with a cast receiver and its remote media client.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    boolean connected;

    CastSession() {
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public boolean isConnected() {
        return connected;
    }
}
