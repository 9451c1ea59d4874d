/*
 * Stand-in (test scope, part of StubServer) for the stream API and the streams it hands out. A config request
 * (/stream/v1/config?...&broadcasterCode=&channelCode=[&videoID=]) for a channel of the data set that streams
 * gets the stream config that app.ads.AdManager reads: the stream options (HLS; DASH with a licence URL for a
 * protected channel), live or not (a videoID names the channel's video, its first programme as a recording),
 * and a new beacon session's URL with the channel's beacon interval; a video's config also has the tracking
 * events of the ads stitched into it (the channel's ad breaks, AD_SECONDS an ad: clickthrough, VAST-style beacons
 * at the start, the quartiles and the end, interaction beacons, and a progress beacon every 10 s). The streams are
 * HLS playlists (live: a window of segments moving with the clock; a video: every segment, then the end) and DASH
 * manifests (a video and an audio set). The HLS stream of a channel with captions tracks is a master playlist: its
 * variant, and a subtitles rendition for each track, their playlists beside it. The beacons of the ads
 * (/ads/beacon) are taken (StubServer.requests() lists them); /ads/{id} is the page an ad's click leads to.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Request;

final class StreamApi {
    private static final int SEGMENT_SECONDS = 6;
    private static final int LIVE_WINDOW = 5;
    private static final int AD_SECONDS = 15;
    private static final String[] AD_MARKS = {"impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete"};
    private static final String[] AD_INTERACTIONS = {"pause", "resume", "fullscreen", "creativeView", "clicktracking"};
    /** (video/)?{name}(/{part})?.{extension} of a stream. */
    private static final Pattern STREAM = Pattern.compile("(video/)?([^/]+?)(/(media|captions-\\d+))?\\.(m3u8|mpd)");

    private final StubServer server;
    private final ContentApi content;

    StreamApi(StubServer server) {
        this.server = server;
        this.content = server.content;
        server.route(null, "/stream/v1/config", this::config);
        server.route(null, "/streams", this::stream);
        server.route(null, "/ads", this::ad);
    }

    private ContentApi.Channel channel(String code) {
        for (ContentApi.Channel c : content.data.channels) {
            if (c.stream && c.channel_code.equals(code)) return c;
        }
        return null;
    }

    private Answer config(Request r) {
        ContentApi.Channel c = channel(r.param("channelCode", ""));
        if (c == null || !c.broadcaster_code.equals(r.param("broadcasterCode", ""))) {
            return Answer.error(404, "NotFound", "no stream for this channel");
        }
        String video = r.param("videoID", "");
        if (!video.isEmpty() && !video.equals(c.video_id)) {
            return Answer.error(404, "NotFound", "no video " + video);
        }
        String path = r.base() + "/streams/" + (video.isEmpty() ? c.channel_code : "video/" + video);
        List<Map<String, Object>> options = new ArrayList<>();
        if (c.drm) {
            options.add(StubServer.map("title", "DASH", "url", path + ".mpd", "type", "MPDURL",
                    "licenseUrl", r.base() + "/licence/widevine/" + c.channel_code));
        } else {
            options.add(StubServer.map("title", "HLS", "url", path + ".m3u8", "type", "M3U8URL"));
        }
        String session = server.newSession();
        return Answer.json(StubServer.map("live", video.isEmpty(), "streamOptions", options,
                "beaconUrl", r.base() + "/beacon?session=" + session, "beaconInterval", c.beacon_interval,
                "trackingEvents", video.isEmpty() ? null : trackingEvents(c, r.base(), session)));
    }

    /** The tracking events of the ads in a channel's video; times in ms of the video. */
    private static List<Map<String, Object>> trackingEvents(ContentApi.Channel c, String base, String session) {
        String beacon = base + "/ads/beacon?session=" + session + "&event=";
        List<Map<String, Object>> events = new ArrayList<>();
        events.add(StubServer.map("event", "progress", "interval", 10_000, "url", beacon + "progress&time=[CURRENTTIME]"));
        for (int[] adBreak : c.ad_breaks) {
            for (int i = 0; i < adBreak[1]; i++) {
                String ad = c.video_id + "-" + adBreak[0] + "-" + i;
                int start = (adBreak[0] + i * AD_SECONDS) * 1000, end = start + AD_SECONDS * 1000;
                events.add(event(ad, "clickthrough", start, end, base + "/ads/" + ad));
                for (int m = 0; m < AD_MARKS.length; m++) {
                    int at = start + Math.max(0, m - 1) * (end - start) / 4;
                    events.add(event(ad, AD_MARKS[m], at, end, beacon + AD_MARKS[m] + "&ad=" + ad));
                }
                for (String name : AD_INTERACTIONS) {
                    events.add(event(ad, name, start, end, beacon + name + "&ad=" + ad));
                }
            }
        }
        return events;
    }

    private static Map<String, Object> event(String ad, String name, int start, int end, String url) {
        return StubServer.map("adId", ad, "event", name, "startTime", start, "endTime", end, "url", url);
    }

    /** An ad's beacon (taken), or the page of an ad of a channel's video that its click leads to. */
    private Answer ad(Request r) {
        String id = r.rest("/ads");
        if (id.equals("beacon")) {
            return r.params.containsKey("event") ? Answer.json(StubServer.map("status", "OK"))
                    : Answer.error(400, "BadRequest", "no event");
        }
        for (ContentApi.Channel c : content.data.channels) {
            for (int[] adBreak : c.ad_breaks) {
                for (int i = 0; i < adBreak[1]; i++) {
                    if (id.equals(c.video_id + "-" + adBreak[0] + "-" + i)) {
                        return Answer.bytes("text/html", ("<html><body><h1>Ad " + (i + 1) + " of the break at "
                                + adBreak[0] + " s of " + c.channel_name + "'s video</h1></body></html>")
                                .getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        }
        return Answer.error(404, "NotFound", "no ad " + id);
    }

    /**
     * /streams/{code}.m3u8|.mpd and /streams/video/{videoID}.m3u8|.mpd; beside the master playlist of a channel with
     * captions, {name}/media.m3u8 (its variant) and {name}/captions-{n}.m3u8.
     */
    private Answer stream(Request r) {
        Matcher name = STREAM.matcher(r.rest("/streams"));
        boolean video = name.matches() && name.group(1) != null;
        ContentApi.Channel channel = null;
        for (ContentApi.Channel c : content.data.channels) {
            if (name.matches() && c.stream && (video ? c.video_id : c.channel_code).equals(name.group(2))) {
                channel = c;
            }
        }
        String part = channel == null ? null : name.group(4);
        boolean mpd = channel != null && name.group(5).equals("mpd");
        int caption = part != null && part.startsWith("captions-") ? Integer.parseInt(part.substring(9)) : -1;
        if (channel == null
                || part != null && (mpd || channel.captions.isEmpty() || caption >= channel.captions.size())) {
            return Answer.error(404, "NotFound", "no stream " + r.rest("/streams"));
        }
        int seconds = video ? Integer.parseInt(channel.schedule.get(0).get(1)) * 60 : 0;
        String body = mpd ? mpd(channel, seconds)
                : part == null && !channel.captions.isEmpty() ? master(channel, name.group(2))
                : playlist(seconds, caption < 0 ? "segment-%d.ts" : "captions-" + caption + "-%d.vtt");
        return Answer.bytes(mpd ? "application/dash+xml" : "application/vnd.apple.mpegurl",
                body.getBytes(StandardCharsets.UTF_8));
    }

    /** The master playlist of a channel with captions: its one variant, and a subtitles rendition for each track. */
    private static String master(ContentApi.Channel c, String name) {
        StringBuilder out = new StringBuilder("#EXTM3U\n");
        for (int i = 0; i < c.captions.size(); i++) {
            out.append("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"captions\",NAME=\"").append(c.captions.get(i))
                    .append("\",URI=\"").append(name).append("/captions-").append(i).append(".m3u8\"\n");
        }
        return out.append("#EXT-X-STREAM-INF:BANDWIDTH=2000000,CODECS=\"avc1.4d401f,mp4a.40.2\",SUBTITLES=\"captions\"\n")
                .append(name).append("/media.m3u8\n").toString();
    }

    /** A video of the given length, or (0) a live window whose first segment is the one the clock is in. */
    private static String playlist(int seconds, String segment) {
        long first = seconds > 0 ? 0 : System.currentTimeMillis() / 1000 / SEGMENT_SECONDS;
        long count = seconds > 0 ? (seconds + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS : LIVE_WINDOW;
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        for (long i = first; i < first + count; i++) {
            int length = seconds > 0 ? (int) Math.min(SEGMENT_SECONDS, seconds - (i - first) * SEGMENT_SECONDS) : SEGMENT_SECONDS;
            out.append("#EXTINF:").append(length).append(".0,\n").append(String.format(segment, i)).append('\n');
        }
        return seconds > 0 ? out.append("#EXT-X-ENDLIST\n").toString() : out.toString();
    }

    private static String mpd(ContentApi.Channel c, int seconds) {
        String key = UUID.nameUUIDFromBytes(c.channel_code.getBytes(StandardCharsets.UTF_8)).toString();
        return "<?xml version=\"1.0\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" xmlns:cenc=\"urn:mpeg:cenc:2013\" "
                + (seconds > 0 ? "type=\"static\" mediaPresentationDuration=\"PT" + seconds + "S\"" : "type=\"dynamic\"")
                + ">\n <Period>\n  <AdaptationSet mimeType=\"video/mp4\">\n"
                + "   <ContentProtection schemeIdUri=\"urn:mpeg:dash:mp4protection:2011\" value=\"cenc\" cenc:default_KID=\""
                + key + "\"/>\n   <Representation id=\"video\" bandwidth=\"2000000\"/>\n  </AdaptationSet>\n"
                + "  <AdaptationSet mimeType=\"audio/mp4\">\n   <Representation id=\"audio\" bandwidth=\"128000\"/>\n"
                + "  </AdaptationSet>\n </Period>\n</MPD>\n";
    }
}
