/*
 * Stand-in for the IMA SDK (an ad service, served by no registry; README, "Stand-ins"): it finds no ads. An ad
 * error and its listener.
 */
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }

    AdError getError();
}
