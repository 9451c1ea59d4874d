package epg.channel

/**
 * Channel data that a guide row (GuideItemLayout) keeps between inflation and release; the row shows the number
 * and logo itself.
 */
class ChannelBinder
