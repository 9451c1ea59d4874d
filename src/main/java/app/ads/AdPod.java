package app.ads;

/**
 * A tracking event of an ad: the ad's id, the event's name, its span (ms), its beacon URL and, for progress, its
 * interval (ms).
 */
public class AdPod {
    public String adId;
    public String event;
    public Integer startTime;
    public Integer endTime;
    public String url;
    public int interval;
}
