/*
 * Stand-in for the IMA SDK (an ad service, served by no registry; README, "Stand-ins"): it finds no ads. An ad
 * pod's time offset in the content, in seconds.
 */
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
    double getTimeOffset();
}
