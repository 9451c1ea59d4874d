package guide

/**
 * The guide screen, as the owners of its rows (app.channels.ChannelCallback) know it.
 */
interface GuideCaller
