/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. An app's cast options: the receiver application, its media options, reconnection.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public final class CastOptions {
    private String receiverApplicationId;
    private CastMediaOptions castMediaOptions;
    private boolean enableReconnectionService = true;

    private CastOptions() {
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public static final class Builder {
        private final CastOptions options = new CastOptions();

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            options.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            options.castMediaOptions = castMediaOptions;
            return this;
        }

        public Builder setEnableReconnectionService(boolean enable) {
            options.enableReconnectionService = enable;
            return this;
        }

        public CastOptions build() {
            return options;
        }
    }
}
