/*
 * Callback contract for reporting single ad events and completion of all ads.
 */
package app.ads;

public interface AdEventListener {
    void onAdEvent(String event);
    void onAdsComplete();

}
