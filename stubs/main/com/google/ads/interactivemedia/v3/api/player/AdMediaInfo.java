/*
 * Stand-in for the IMA SDK (an ad service, served by no registry; README, "Stand-ins"): it finds no ads. An ad's
 * media, a type in the ad player's calls.
 */
package com.google.ads.interactivemedia.v3.api.player;

public final class AdMediaInfo {
    private AdMediaInfo() {
    }
}
