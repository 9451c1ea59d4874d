/*
 * Carries one show's or episode's display data as plain fields with accessors. Java serialisation
 * writes every non-transient field, so any field added must itself be Serializable. Three setters,
 * for showID, title and channelId, turn null into an empty string. Those fields also start empty,
 * so their getters never return null. Every other field may be null and is returned as set.
 */
package nz.co.galmedex.on_demand_library.models;

import java.io.Serializable;

/**
 * A show or episode passed to the show page in the "showDetails" extra. Filled from a search result
 * (SearchResultFragment) or a guide programme (MainPlayerActivity), shown by SearchResultsCardPresenter and read
 * by ShowDetailsActivity. showID, title and channelId must not be null (analytics and the logo request use them).
 */
public class ShowDetailsItem implements Serializable {
    private String id;
    /**
     * Starts empty, so an item built without setShowID still gives a non-null id.
     */
    private String showID = "";
    private String episodeID;
    private String title = "";
    private String description;
    private String broadcaster;
    private String channelId = "";
    private String channelName;
    private String channelLogo;
    private String nextAiring;
    private String rating;
    private String genre;
    private String cardImageUrl;
    private String backgroundImageUrl;
    private boolean isMovie;

    public void setId(String id) {
        this.id = id;
    }

    public String getShowID() {
        return showID;
    }

    public void setShowID(String showID) {
        // Null becomes an empty string; for example, setShowID(null) followed by getShowID()
        // returns an empty string, not null.
        this.showID = showID == null ? "" : showID;
    }

    public String getEpisodeID() {
        return episodeID;
    }

    public void setEpisodeID(String episodeID) {
        // Unlike showID, there is no null check, so getEpisodeID may return null.
        this.episodeID = episodeID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBroadcaster() {
        return broadcaster;
    }

    public void setBroadcaster(String broadcaster) {
        this.broadcaster = broadcaster;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId == null ? "" : channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public String getNextAiring() {
        return nextAiring;
    }

    public void setNextAiring(String nextAiring) {
        this.nextAiring = nextAiring;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getGenre() {
        return genre;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    /**
     * False unless setIsMovie(true) was called, since a boolean field defaults to false.
     */
    public boolean isMovie() {
        return isMovie;
    }

    public void setIsMovie(boolean isMovie) {
        this.isMovie = isMovie;
    }
}
