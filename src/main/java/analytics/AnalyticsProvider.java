package analytics;

/** Playback analytics calls made by the player controls. */
public interface AnalyticsProvider {
    void onScrubStart();

    void onScrubEnd();

    void trackPause();

    void trackResume();
}
