package events;

/** Which stream carries an ad: the content stream (stitched ads) or a separate ad stream. */
public enum AdStreamType {
    CONTENT,
    SEPARATE
}
