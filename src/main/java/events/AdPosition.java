package events;

/** Where an ad stands in the content. */
public enum AdPosition {
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL,
    UNKNOWN
}
