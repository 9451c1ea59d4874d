/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found.
 * Sets up a menu's media route item; with no receiver application known, its selector matches no route.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MediaRouteActionProvider provider =
                (MediaRouteActionProvider) MenuItemCompat.getActionProvider(menu.findItem(menuResourceId));
        provider.setRouteSelector(MediaRouteSelector.EMPTY);
    }
}
