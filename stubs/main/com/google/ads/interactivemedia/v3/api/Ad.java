/*
 * Stand-in for the IMA SDK (an ad service, served by no registry; README, "Stand-ins"): it finds no ads. An ad,
 * read through its pod.
 */
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    AdPodInfo getAdPodInfo();
}
