package epg.channel

/**
 * What a guide row (GuideItemLayout) keeps for its channel between inflation and release; the row shows the
 * channel's number and logo itself.
 */
class ChannelBinder
