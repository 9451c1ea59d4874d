/*
 * Holds one programme entry that Gson parses from JSON, with each key kept as a plain field behind
 * a getter and setter. @SerializedName maps snake_case keys such as channel_id and dth_dvb_triplet
 * onto the camelCase fields.
 */
package nz.co.zaldelio.FreeviewLiveTV.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("dth_dvb_triplet")
    private String dthDvbTriplet;
    /**
     * duration, start and end stay as the raw JSON strings; nothing in this class parses them into
     * times.
     */
    @SerializedName("duration")
    private String duration;
    @SerializedName("dvb_triplet")
    private String dvbTriplet;
    @SerializedName("end")
    private String end;
    @SerializedName("id")
    private String id;
    /**
     * Because lcn is a primitive int, it stays 0 rather than null when the key is missing from the
     * JSON.
     */
    @SerializedName("lcn")
    private int lcn;
    @SerializedName("start")
    private String start;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("title")
    private String title;

    public String getChannelId() {
        return this.channelId;
    }

    public String getDthDvbTriplet() {
        return this.dthDvbTriplet;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getDvbTriplet() {
        return this.dvbTriplet;
    }

    public String getEnd() {
        return this.end;
    }

    public String getId() {
        return this.id;
    }

    public int getLcn() {
        return this.lcn;
    }

    public String getStart() {
        return this.start;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public String getTitle() {
        return this.title;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDthDvbTriplet(String dthDvbTriplet) {
        this.dthDvbTriplet = dthDvbTriplet;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDvbTriplet(String dvbTriplet) {
        this.dvbTriplet = dvbTriplet;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLcn(int lcn) {
        this.lcn = lcn;
    }

    public void setStart(String start) {
        this.start = start;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getTags.
     */
    public void setTags(List<String> list) {
        this.tags = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
