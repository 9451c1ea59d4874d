/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found
 * unless a test adds one. Sets up a menu's media route item for the routes of the cast options' receiver application.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MediaRouteActionProvider provider =
                (MediaRouteActionProvider) MenuItemCompat.getActionProvider(menu.findItem(menuResourceId));
        provider.setRouteSelector(new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast(
                CastContext.getSharedInstance(context).getCastOptions().getReceiverApplicationId())).build());
    }
}
