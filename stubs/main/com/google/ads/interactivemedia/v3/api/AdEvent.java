/*
 * Stand-in for the IMA SDK (an ad service, served by no registry; README, "Stand-ins"): it finds no ads. An ad
 * event, its types and its listener; with no ads, none is raised.
 */
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    enum AdEventType {
        LOADED, STARTED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, COMPLETED, ALL_ADS_COMPLETED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    AdEventType getType();

    Ad getAd();
}
