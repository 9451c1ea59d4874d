/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. An item loaded on a receiver, with the custom data of its load request.
 */
package com.google.android.gms.cast;

import org.json.JSONObject;

public final class MediaQueueItem {
    private final MediaInfo media;
    private final JSONObject customData;

    public MediaQueueItem(MediaInfo media, JSONObject customData) {
        this.media = media;
        this.customData = customData;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
