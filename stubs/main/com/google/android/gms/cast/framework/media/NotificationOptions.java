/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. The media notification's options: the activity a tap opens.
 */
package com.google.android.gms.cast.framework.media;

public final class NotificationOptions {
    private String targetActivityClassName;

    private NotificationOptions() {
    }

    public static final class Builder {
        private final NotificationOptions options = new NotificationOptions();

        public Builder setTargetActivityClassName(String className) {
            options.targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return options;
        }
    }
}
