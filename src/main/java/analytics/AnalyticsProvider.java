package analytics;

/** What the player controls report to the playback analytics. */
public interface AnalyticsProvider {
    void onScrubStart();

    void onScrubEnd();

    void trackPause();

    void trackResume();
}
