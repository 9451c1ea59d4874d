package app.ads;

/**
 * An ad stitched into the content: its id, where it starts and ends (ms), where a click on it leads, and an id
 * unique in its break.
 */
public class AdCue {
    public String adId;
    public Integer startTime;
    public Integer endTime;
    public String clickUrl;
    public String uniqueId;

    public AdCue(String adId, Integer startTime, Integer endTime, String clickUrl) {
        this.adId = adId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.clickUrl = clickUrl;
    }
}
