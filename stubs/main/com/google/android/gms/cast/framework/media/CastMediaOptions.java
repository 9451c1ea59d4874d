/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. The media options: intent receiver, notification, image picker, expanded controller.
 */
package com.google.android.gms.cast.framework.media;

public final class CastMediaOptions {
    private String mediaIntentReceiverClassName;
    private NotificationOptions notificationOptions;
    private ImagePicker imagePicker;
    private String expandedControllerActivityClassName;

    private CastMediaOptions() {
    }

    public static final class Builder {
        private final CastMediaOptions options = new CastMediaOptions();

        public Builder setMediaIntentReceiverClassName(String className) {
            options.mediaIntentReceiverClassName = className;
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            options.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setImagePicker(ImagePicker imagePicker) {
            options.imagePicker = imagePicker;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            options.expandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return options;
        }
    }
}
