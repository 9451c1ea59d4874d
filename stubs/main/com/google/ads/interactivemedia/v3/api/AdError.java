/*
 * Stand-in for the IMA SDK (an ad service, served by no registry; README, "Stand-ins"): it finds no ads. The error
 * of an ad request.
 */
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    AdError(String message) {
        super(message);
    }
}
