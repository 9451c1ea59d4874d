/*
 * Stand-in for the IMA SDK (an ad service, served by no registry; README, "Stand-ins"): it finds no ads. Where ads
 * would show: the ad player and its container view.
 */
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class AdDisplayContainer {
    VideoAdPlayer player;
    ViewGroup adContainer;

    AdDisplayContainer() {
    }

    public void setPlayer(VideoAdPlayer player) {
        this.player = player;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }
}
