/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. A media item's type and its text fields.
 */
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

public final class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    private final int mediaType;
    private final Bundle fields = new Bundle();
    private final List<WebImage> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public void putString(String key, String value) {
        fields.putString(key, value);
    }

    public int getInt(String key) {
        return fields.getInt(key);
    }

    public boolean hasImages() {
        return !images.isEmpty();
    }

    public List<WebImage> getImages() {
        return images;
    }

    @Override
    public String toString() {
        return "MediaMetadata{type=" + mediaType + ", " + fields + "}";
    }
}
