/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found
 * unless a test adds one. The media routes of the receivers found, for the receiver application's control
 * category, with the receiver's name in their extras (CastDevice); selecting one starts a session with it once
 * the receiver answers (CONNECT_MS later), unselecting it ends the session.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

final class CastRouteProvider extends MediaRouteProvider {
    private static final long CONNECT_MS = 500L;

    private final String category;
    private final SessionManager sessionManager;
    private final List<String> receivers = new ArrayList<>();

    CastRouteProvider(Context context, String category, SessionManager sessionManager) {
        super(context);
        this.category = category;
        this.sessionManager = sessionManager;
    }

    void add(String friendlyName) {
        receivers.add(friendlyName);
        MediaRouteProviderDescriptor.Builder descriptor = new MediaRouteProviderDescriptor.Builder();
        for (String name : receivers) {
            IntentFilter filter = new IntentFilter();
            filter.addCategory(category);
            Bundle extras = new Bundle();
            extras.putString(CastDevice.EXTRA_FRIENDLY_NAME, name);
            descriptor.addRoute(new MediaRouteDescriptor.Builder(name, name)
                    .addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                    .setExtras(extras)
                    .build());
        }
        setDescriptor(descriptor.build());
    }

    @Override
    public RouteController onCreateRouteController(final String routeId) {
        return new RouteController() {
            @Override
            public void onSelect() {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sessionManager.startSession(routeId);
                    }
                }, CONNECT_MS);
            }

            @Override
            public void onUnselect(int reason) {
                sessionManager.endSession();
            }
        };
    }
}
