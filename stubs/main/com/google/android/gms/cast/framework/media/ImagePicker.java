/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. The app's choice among a media item's images, for the cast UI, which this stand-in doesn't show.
 */
package com.google.android.gms.cast.framework.media;

public abstract class ImagePicker {
}
