/*
 * Stand-in (test scope), part of StubServer: the content API under /content/v1 (channels, guide entries by DVB
 * and DTH triplet, search over shows, episodes and images, shows/{id}, episodes/{id}, belts/{id}) and the
 * images under /images. Every answer is computed from stubserver/data/data.json: the guide is laid out from the
 * current time by cycling each channel's schedule, so a programme is always running with later ones after it.
 */
package stubserver;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Request;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static stubserver.StubServer.map;

final class ContentApi {
    static final String API = "/content/v1";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+00:00'")
            .withZone(ZoneOffset.UTC);
    private static final int MAX_LIMIT = 100;

    /** The data set, as data.json holds it. */
    static final class Data {
        List<Channel> channels;
        List<Show> shows;
        List<Episode> episodes;
        List<Image> images;
        Map<String, Belt> belts;
        Map<String, Tenant> telemetry;
    }

    /** A telemetry tenant: the services and versions it has a config for, and that config's values. */
    static final class Tenant {
        List<String> services, versions;
        String apiKey;
        int pollingConfigurationInterval, heartBeatInterval;
        boolean enableTelemetry;
    }

    static final class Channel {
        String id, channel_code, channel_name, broadcaster_code, dvb_triplet = "", dth_dvb_triplet = "", video_id = "";
        int lcn, dth_lcn;
        List<String> tags;
        boolean stream, drm;
        /** Seconds between the player's beacons while it plays the channel's stream. */
        int beacon_interval = 30;
        /** [episode id, minutes], cycled from midnight UTC yesterday on; an empty id is a time off air. */
        List<List<String>> schedule;
        /** The ad breaks of the channel's video: [second of the video, number of ads]. */
        int[][] ad_breaks = {};
        /** The names of the captions tracks of the channel's streams. */
        List<String> captions = Collections.emptyList();
    }

    static final class Show {
        String id, title, synopsis, broadcaster;
        List<String> categories;
        boolean on_air, on_demand;
        /** On-demand window in days from today, e.g. [-30, 60]; none for shows that are only broadcast. */
        int[] available;
    }

    static final class Episode {
        String id, show, title, synopsis, episode_number, media_id;
        List<String> categories = Collections.emptyList();
    }

    static final class Image {
        String file;
        List<String> categories, tags;
        transient byte[] bytes;
        transient int width, height;
    }

    static final class Belt {
        String title;
        List<String> shows;
    }

    /** One programme of a channel's guide. */
    private static final class Airing {
        final Channel channel;
        final Episode episode;
        final Instant start, end;

        Airing(Channel channel, Episode episode, Instant start, Instant end) {
            this.channel = channel;
            this.episode = episode;
            this.start = start;
            this.end = end;
        }
    }

    final Data data;
    private final Map<String, Show> shows = new HashMap<>();
    private final Map<String, Episode> episodes = new HashMap<>();

    ContentApi(StubServer server) throws IOException {
        try (InputStream in = resource("data.json")) {
            data = StubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        for (Show show : data.shows) shows.put(show.id, show);
        for (Episode episode : data.episodes) episodes.put(episode.id, episode);
        for (Image image : data.images) {
            try (InputStream in = resource("images/" + image.file)) {
                image.bytes = in.readAllBytes();
            }
            java.awt.image.BufferedImage decoded = ImageIO.read(new java.io.ByteArrayInputStream(image.bytes));
            image.width = decoded.getWidth();
            image.height = decoded.getHeight();
        }
        server.route(null, API + "/channels", this::channels);
        server.route(null, API + "/epgs", this::epgs);
        server.route(null, API + "/search", this::search);
        server.route(null, API + "/shows", r -> one(r, shows.get(r.rest(API + "/shows"))));
        server.route(null, API + "/episodes", r -> one(r, episodes.get(r.rest(API + "/episodes"))));
        server.route(null, API + "/belts", this::belt);
        server.route(null, "/images", r -> {
            byte[] bytes = imageBytes(r.path);
            return bytes == null ? Answer.error(404, "NotFound", r.path) : Answer.bytes("image/png", bytes);
        });
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = ContentApi.class.getResourceAsStream("data/" + name);
        if (in == null) throw new IOException("stub server data missing: stubserver/data/" + name);
        return in;
    }

    /** The bytes of an image of the data set by its path on this server ("/images/x.png"), else null. */
    byte[] imageBytes(String path) {
        for (Image image : data.images) {
            if (path.equals("/images/" + image.file)) return image.bytes;
        }
        return null;
    }

    // ---- routes ----

    /** channels?tags=a,b&include_related=1&limit&offset: channels carrying every tag, by LCN. */
    private Answer channels(Request r) {
        List<String> tags = list(r.params.get("tags"));
        List<Object> found = new ArrayList<>();
        for (Channel c : data.channels) {
            if (c.tags.containsAll(tags)) found.add(c);
        }
        found.sort(Comparator.comparingInt(c -> number((Channel) c)));
        return page(r, found, c -> channelJson((Channel) c, r));
    }

    /**
     * epgs/{dvb_triplet} and epgs/dth/{dth_dvb_triplet}?start&end&sort=start:asc|desc&limit&offset&include_related=1
     * &related_entity_types=shows,episodes: the channel's programmes that end after start and begin before end.
     * No programme left: 204.
     */
    private Answer epgs(Request r) {
        String rest = r.rest(API + "/epgs");
        boolean dth = rest.startsWith("dth/");
        String triplet = dth ? rest.substring(4) : rest;
        Channel channel = null;
        for (Channel c : data.channels) {
            if (!triplet.isEmpty() && triplet.equals(dth ? c.dth_dvb_triplet : c.dvb_triplet)) channel = c;
        }
        if (channel == null) return Answer.error(404, "NotFound", "no channel with triplet " + triplet);
        Instant from = time(r.params.get("start")), to = time(r.params.get("end"));
        List<Object> found = new ArrayList<>();
        for (Airing a : airings(channel)) {
            if ((from == null || a.end.isAfter(from)) && (to == null || a.start.isBefore(to))) found.add(a);
        }
        if (r.param("sort", "start:asc").equals("start:desc")) Collections.reverse(found);
        if (found.isEmpty()) return new Answer(204, "application/json", new byte[0]);
        return page(r, found, a -> airingJson((Airing) a, r, related(r, "shows,episodes")));
    }

    /**
     * search?title=&categories=&entity_type=shows|episodes|images&available_to=&limit&offset&include_related=1
     * &related_entity_types=images,epgs: items whose title holds the text (any case), that carry the category
     * (or one below it, e.g. channel_id for channel_id/one) and that are still available at available_to.
     */
    private Answer search(Request r) {
        String title = r.param("title", "").toLowerCase();
        String category = r.params.get("categories");
        Instant availableAt = time(r.params.get("available_to"));
        String type = r.param("entity_type", "shows");
        List<Object> items = new ArrayList<>(type.equals("images") ? data.images
                : type.equals("episodes") ? data.episodes : type.equals("shows") ? data.shows : List.of());
        if (items.isEmpty() && !Arrays.asList("images", "episodes", "shows").contains(type)) {
            return Answer.error(400, "BadRequest", "unknown entity_type " + type);
        }
        Set<String> related = related(r, "images");
        List<Object> found = new ArrayList<>();
        for (Object item : items) {
            String itemTitle = item instanceof Show ? ((Show) item).title
                    : item instanceof Episode ? ((Episode) item).title : "";
            Show show = item instanceof Show ? (Show) item : item instanceof Episode ? showOf((Episode) item) : null;
            Instant until = show == null ? null : availability(show, 1);
            if (itemTitle.toLowerCase().contains(title)
                    && (category == null || hasCategory(categoriesOf(item), category))
                    && (availableAt == null || until == null || !until.isBefore(availableAt))) {
                found.add(item);
            }
        }
        return page(r, found, item -> item instanceof Image ? imageJson((Image) item, r)
                : item instanceof Show ? showJson((Show) item, r, related) : episodeJson((Episode) item, r, related, null));
    }

    /** shows/{id} and episodes/{id}?include_related=1&related_entity_types=images: {"data": item}. */
    private Answer one(Request r, Object item) {
        if (item == null) return Answer.error(404, "NotFound", "no such item: " + r.path);
        Set<String> related = related(r, "images");
        return Answer.json(map("data", item instanceof Show ? showJson((Show) item, r, related)
                : episodeJson((Episode) item, r, related, null)));
    }

    /** belts/{id}?available_at=: the belt's shows that are on demand at that time (default now). */
    private Answer belt(Request r) {
        String id = r.rest(API + "/belts");
        Belt belt = data.belts.get(id);
        if (belt == null) return Answer.error(404, "NotFound", "no belt " + id);
        Instant at = time(r.params.get("available_at"));
        Instant when = at == null ? Instant.now() : at;
        List<Object> items = new ArrayList<>();
        for (String showId : belt.shows) {
            Show show = shows.get(showId);
            Instant from = availability(show, 0), until = availability(show, 1);
            if (from != null && !from.isAfter(when) && !until.isBefore(when)) {
                Map<String, Object> item = showJson(show, r, Set.of("images"));
                item.put("entity_type", "shows");
                items.add(item);
            }
        }
        return Answer.json(map("data", map("id", id, "title", belt.title, "items", items)));
    }

    // ---- computed data ----

    private static int number(Channel c) {
        return c.lcn != 0 ? c.lcn : c.dth_lcn;
    }

    private Show showOf(Episode e) {
        return shows.get(e.show);
    }

    /** The channel's guide from midnight UTC yesterday to ten days on, its schedule cycled, less its times off air. */
    private List<Airing> airings(Channel channel) {
        Instant t = LocalDate.now(ZoneOffset.UTC).minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant();
        Instant last = t.plus(10, ChronoUnit.DAYS);
        List<Airing> out = new ArrayList<>();
        for (int i = 0; t.isBefore(last); i++) {
            List<String> slot = channel.schedule.get(i % channel.schedule.size());
            Instant end = t.plus(Long.parseLong(slot.get(1)), ChronoUnit.MINUTES);
            if (!slot.get(0).isEmpty()) out.add(new Airing(channel, episodes.get(slot.get(0)), t, end));
            t = end;
        }
        return out;
    }

    /** Airings of a show's episodes on every channel that have not ended yet, soonest first, at most ten. */
    private List<Airing> upcoming(Show show) {
        Instant now = Instant.now();
        List<Airing> out = new ArrayList<>();
        for (Channel c : data.channels) {
            for (Airing a : airings(c)) {
                if (a.end.isAfter(now) && a.episode.show.equals(show.id)) out.add(a);
            }
        }
        out.sort(Comparator.comparing(a -> a.start));
        return out.subList(0, Math.min(10, out.size()));
    }

    /** Start (0) or end (1) of a show's on-demand window, at midnight UTC; null when it is not on demand. */
    private static Instant availability(Show show, int which) {
        if (show.available == null) return null;
        return LocalDate.now(ZoneOffset.UTC).plusDays(show.available[which]).atStartOfDay(ZoneOffset.UTC).toInstant();
    }

    private List<String> categoriesOf(Object item) {
        if (item instanceof Image) return ((Image) item).categories;
        if (item instanceof Show) return ((Show) item).categories;
        Episode e = (Episode) item;
        List<String> all = new ArrayList<>(showOf(e).categories);
        all.addAll(e.categories);
        return all;
    }

    private static boolean hasCategory(List<String> categories, String wanted) {
        for (String c : categories) {
            if (c.equals(wanted) || c.startsWith(wanted + "/")) return true;
        }
        return false;
    }

    private List<Image> imagesFor(String... categories) {
        List<Image> out = new ArrayList<>();
        for (Image image : data.images) {
            for (String c : categories) {
                if (image.categories.contains(c) && !out.contains(image)) out.add(image);
            }
        }
        return out;
    }

    // ---- JSON shapes (the app's models: ChannelData, EPGData, Show, Episode, ListingDataItem, LogoData) ----

    private Map<String, Object> channelJson(Channel c, Request r) {
        Map<String, Object> video = null;
        if (c.stream) {
            video = map("mime_type", "application/x-mpegURL",
                    "stream_url", r.base() + "/streams/" + c.channel_code + ".m3u8", "video_id", c.video_id);
            if (c.drm) {
                video.put("drm", map("widevine", map("license_url", r.base() + "/licence/widevine/" + c.channel_code),
                        "playready", map("license_url", r.base() + "/licence/playready/" + c.channel_code)));
            }
        }
        Map<String, Object> json = map("id", c.id, "broadcaster_code", c.broadcaster_code,
                "channel_code", c.channel_code, "channel_name", c.channel_name, "dvb_triplet", c.dvb_triplet,
                "dth_dvb_triplet", c.dth_dvb_triplet, "lcn", c.lcn, "dth_lcn", c.dth_lcn, "tags", c.tags,
                "attributes", map("video", video), "updated_at", updatedAt());
        if (r.param("include_related", "0").equals("1")) {
            json.put("related", map("images", images(imagesFor("channel_id/" + c.channel_code), r)));
        }
        return json;
    }

    private Map<String, Object> airingJson(Airing a, Request r, Set<String> related) {
        Channel c = a.channel;
        Show show = showOf(a.episode);
        Map<String, Object> json = map("id", c.channel_code + "-" + a.start.getEpochSecond() / 60,
                "title", show.title, "start", TIME.format(a.start), "end", TIME.format(a.end),
                "duration", String.valueOf(a.end.getEpochSecond() - a.start.getEpochSecond()),
                "channel_id", c.channel_code, "channel_name", c.channel_name, "broadcaster_code", c.broadcaster_code,
                "dvb_triplet", c.dvb_triplet, "dth_dvb_triplet", c.dth_dvb_triplet, "lcn", c.lcn, "dth_lcn", c.dth_lcn,
                "episode_id", a.episode.id, "categories", categoriesOf(a.episode), "tags", List.of(),
                "parental_rating", rating(categoriesOf(a.episode)), "updated_at", updatedAt());
        if (!related.isEmpty()) {
            Map<String, Object> rel = new LinkedHashMap<>();
            if (related.contains("shows")) rel.put("shows", List.of(showJson(show, r, Set.of())));
            if (related.contains("episodes")) rel.put("episodes", List.of(episodeJson(a.episode, r, Set.of(), a)));
            if (related.contains("images")) rel.put("images", images(imagesFor("show_id/" + show.id), r));
            json.put("related", rel);
        }
        return json;
    }

    private Map<String, Object> showJson(Show s, Request r, Set<String> related) {
        Instant from = availability(s, 0), until = availability(s, 1);
        Map<String, Object> json = map("id", s.id, "show_id", s.id, "title", s.title, "synopsis", s.synopsis,
                "broadcaster", s.broadcaster, "categories", s.categories, "tags", List.of(), "draft", false,
                "on_air", s.on_air, "on_demand", s.on_demand,
                "available_from", from == null ? null : TIME.format(from),
                "available_to", until == null ? null : TIME.format(until), "updated_at", updatedAt());
        if (!related.isEmpty()) {
            Map<String, Object> rel = new LinkedHashMap<>();
            if (related.contains("images")) rel.put("images", images(imagesFor("show_id/" + s.id), r));
            if (related.contains("episodes")) {
                rel.put("episodes", data.episodes.stream().filter(e -> e.show.equals(s.id))
                        .map(e -> episodeJson(e, r, Set.of(), null)).collect(Collectors.toList()));
            }
            if (related.contains("epgs")) {
                // Those still to start, latest first: the show page takes the last one as the next airing, and its channel.
                List<Map<String, Object>> airings = upcoming(s).stream().filter(a -> a.start.isAfter(Instant.now()))
                        .map(a -> airingJson(a, r, Set.of())).collect(Collectors.toList());
                Collections.reverse(airings);
                rel.put("epgs", airings);
            }
            json.put("related", rel);
        }
        return json;
    }

    /** An episode; its start and air time are those of the given airing, else of its next one. */
    private Map<String, Object> episodeJson(Episode e, Request r, Set<String> related, Airing airing) {
        Show show = showOf(e);
        if (airing == null) {
            for (Airing a : upcoming(show)) {
                if (airing == null && a.episode == e) airing = a;
            }
        }
        String start = airing == null ? null : TIME.format(airing.start);
        Map<String, Object> json = map("id", e.id, "episode_id", e.id, "show_id", show.id, "title", e.title,
                "synopsis", e.synopsis, "broadcaster", show.broadcaster, "categories", categoriesOf(e),
                "draft", false, "on_air", show.on_air, "on_demand", show.on_demand,
                "episode_number", e.episode_number, "media_id", e.media_id, "start", start,
                "attributes", start == null ? null : map("air_datetime", start), "updated_at", updatedAt());
        if (related.contains("images")) {
            json.put("related", map("images", images(imagesFor("episode_id/" + e.id, "show_id/" + show.id), r)));
        }
        return json;
    }

    private List<Object> images(List<Image> images, Request r) {
        return images.stream().map(i -> imageJson(i, r)).collect(Collectors.toList());
    }

    private Map<String, Object> imageJson(Image i, Request r) {
        String url = r.base() + "/images/" + i.file;
        return map("id", i.file.replaceFirst("\\.png$", ""), "url", url, "origin_url", url,
                "categories", i.categories, "tags", i.tags, "mime_type", "image/png", "width", i.width,
                "height", i.height, "size", i.bytes.length, "draft", false, "updated_at", updatedAt());
    }

    private static String rating(List<String> categories) {
        for (String c : categories) {
            if (c.startsWith("classification/")) return c.substring("classification/".length()).replace("vod_", "");
        }
        return "";
    }

    private static String updatedAt() {
        return TIME.format(LocalDate.now(ZoneOffset.UTC).minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant());
    }

    // ---- parameters ----

    /** The related entity types asked for: none without include_related=1, else the list or the default. */
    private static Set<String> related(Request r, String defaults) {
        if (!r.param("include_related", "0").equals("1")) return Set.of();
        return new LinkedHashSet<>(list(r.param("related_entity_types", defaults)));
    }

    private static List<String> list(String value) {
        if (value == null || value.isEmpty()) return List.of();
        return Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    /** A UTC time as the app sends it ("2024-05-01T10:00:00", zone suffix optional); null when absent. */
    private static Instant time(String value) {
        if (value == null || value.isEmpty()) return null;
        return LocalDateTime.parse(value.length() > 19 ? value.substring(0, 19) : value).toInstant(ZoneOffset.UTC);
    }

    /** {"data": page of items, "meta": {"pagination": {total, offset, limit, more}}} by offset and limit. */
    private static Answer page(Request r, List<Object> items, java.util.function.Function<Object, Object> json) {
        int offset = Math.max(0, Integer.parseInt(r.param("offset", "0")));
        int limit = Math.max(1, Math.min(MAX_LIMIT, Integer.parseInt(r.param("limit", String.valueOf(MAX_LIMIT)))));
        List<Object> page = new ArrayList<>();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) page.add(json.apply(items.get(i)));
        return Answer.json(map("data", page, "meta", map("pagination",
                map("total", items.size(), "offset", offset, "limit", limit, "more", offset + limit < items.size()))));
    }
}
