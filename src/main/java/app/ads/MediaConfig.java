/*
 * Turns one stream API answer into a new MediaConfig, which AdManager keeps before playing its
 * first stream option. The stream options are required, the tracking events are optional, and a
 * beacon interval is read only when there is a beacon URL. Any missing required key throws
 * JSONException, so the whole config is dropped rather than partly filled.
 */
package app.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stream config from the stream API: the stream options, the beacon URL and interval (seconds), and the ads'
 * tracking events.
 */
public class MediaConfig {
    public List streamOptions = new ArrayList();
    public String beaconUrl;
    public Integer beaconInterval;
    public List trackingEvents = new ArrayList();

    /** The ad breaks of the tracking events, as the cast framework marks them. */
    public List getAdBreaks() {
        return new AdBreakTracker(null, this, false).getAdBreakInfos();
    }

    static MediaConfig fromJson(JSONObject json) throws JSONException {
        MediaConfig config = new MediaConfig();
        JSONArray options = json.getJSONArray("streamOptions");
        for (int i = 0; i < options.length(); i++) {
            JSONObject item = options.getJSONObject(i);
            StreamOption option = new StreamOption();
            // The url is read before the title, so an option with no url throws here, and an
            // option with no title is titled by its url.
            option.title = item.optString("title", item.getString("url"));
            option.url = item.getString("url");
            option.streamType = item.getString("type");
            // Android's optString turns a JSON null into the text "null", so isNull is checked
            // first to leave the field null; beaconUrl is read the same way.
            option.licenseUrl = item.isNull("licenseUrl") ? null : item.optString("licenseUrl", null);
            config.streamOptions.add(option);
        }
        JSONArray events = json.optJSONArray("trackingEvents");
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject item = events.getJSONObject(i);
            AdPod event = new AdPod();
            event.adId = item.optString("adId", null);
            event.event = item.getString("event");
            // An absent time stays null, and AdManager's beacon loop skips such events.
            event.startTime = item.has("startTime") ? item.getInt("startTime") : null;
            event.endTime = item.has("endTime") ? item.getInt("endTime") : null;
            event.url = item.getString("url");
            event.interval = item.optInt("interval");
            config.trackingEvents.add(event);
        }
        config.beaconUrl = json.isNull("beaconUrl") ? null : json.optString("beaconUrl", null);
        if (config.beaconUrl != null && !config.beaconUrl.isEmpty()) {
            // A non-empty beacon URL without beaconInterval makes the whole parse fail.
            config.beaconInterval = json.getInt("beaconInterval");
        }
        return config;
    }
}
