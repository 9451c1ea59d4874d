package app.ads;

/** One way to play a stream config's content: a title for the menu, the stream's URL and type, and its licence URL. */
public class StreamOption {
    public String title;
    public String url;
    public String streamType;
    public String licenseUrl;
}
