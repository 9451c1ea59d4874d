/*
 * Holds one programme's fields, each set through its own setter. Only the start and end times are
 * public fields. Title, label and channel id have getters, and the other fields have only setters
 * in this class. No setter checks or converts its value, so the time strings are kept exactly as
 * given.
 */
package app.epg;

/**
 * A mini guide programme card, filled by MiniGuideFragment from a channel's guide JSON and shown by
 * GuideAdapter. MainPlayerActivity uses start and end ("yyyy-MM-dd'T'HH:mm:ss", UTC) to time the current
 * programme.
 */
public class GuideEvent {
    /**
     * Public so readers take the times directly; setStart and setEnd write these same fields.
     */
    public String startTime;
    public String endTime;
    /**
     * Stays null until setTitle is called, so getTitle can return null for a card filled without a
     * title.
     */
    private String title;
    private String description;
    private String label;
    private String classification;
    private String showId;
    private String channelId;
    private String broadcaster;
    private String channelName;
    private String genre;
    private String eventId;
    private String mediaId;
    private int position;
    private boolean movie;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Nothing is parsed here, so a malformed time fails only where it is later parsed.
     */
    public void setStart(String start) {
        this.startTime = start;
    }

    public void setEnd(String end) {
        this.endTime = end;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setBroadcaster(String broadcaster) {
        this.broadcaster = broadcaster;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMovie(boolean movie) {
        this.movie = movie;
    }
}
