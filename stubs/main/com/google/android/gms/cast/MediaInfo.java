/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. A media item to load on a receiver: URL, content type, stream type, metadata and custom data.
 */
package com.google.android.gms.cast;

import org.json.JSONObject;

public final class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private String contentType;
    private int streamType;
    private MediaMetadata metadata;
    private JSONObject customData;
    private long streamDuration = -1L;

    private MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public long getStreamDuration() {
        return streamDuration;
    }

    @Override
    public String toString() {
        return "MediaInfo{" + contentId + ", " + contentType + ", streamType=" + streamType + ", " + metadata
                + ", customData=" + customData + "}";
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            info.customData = customData;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
