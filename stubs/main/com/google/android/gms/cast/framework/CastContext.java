/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found
 * unless a test, or the TV's host for the player example's run, adds one (addReceiver). The application's cast
 * context: the cast options of the OptionsProvider that the app's manifest names (meta-data
 * OPTIONS_PROVIDER_CLASS_NAME), its session manager, and the media routes of the receivers for the options'
 * receiver application.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;

public final class CastContext {
    static final String OPTIONS_PROVIDER = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext instance;

    private final Context context;
    private final CastOptions options;
    private final SessionManager sessionManager = new SessionManager();
    private final CastRouteProvider routes;

    private CastContext(Context context) {
        this.context = context;
        options = readOptions(context);
        routes = new CastRouteProvider(context,
                CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId()), sessionManager);
        MediaRouter.getInstance(context).addProvider(routes);
    }

    /** One per application; called on the main thread. */
    public static synchronized CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            if (instance != null) {
                MediaRouter.getInstance(application).removeProvider(instance.routes);
            }
            instance = new CastContext(application);
        }
        return instance;
    }

    private static CastOptions readOptions(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String provider = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER);
            if (provider == null) {
                throw new IllegalStateException("The app's manifest names no " + OPTIONS_PROVIDER);
            }
            return ((OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance()).getCastOptions(context);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("No cast options", e);
        }
    }

    public CastOptions getCastOptions() {
        return options;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** A test's own call, or the TV's host's for the player example: a receiver of this name is on the network. */
    public void addReceiver(String friendlyName) {
        routes.add(friendlyName);
    }
}
