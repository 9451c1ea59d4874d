package events;

/** Which player plays an ad: the content player (stitched ads) or a separate ad player. */
public enum AdPlayerType {
    CONTENT,
    SEPARATE
}
