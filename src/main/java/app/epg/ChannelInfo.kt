/*
 * Holds mutable channel and programme details, mostly as JVM fields, and matches a channel by
 * service id or, without one, by DVB triplet.
 */
package app.epg

class ChannelInfo {
    /**
     * This must be assigned before it is read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channelName: String
    @JvmField var channelLogo: String? = null
    @JvmField var channelNumber: String? = null
    @JvmField var channelType: String? = null
    @JvmField var position: Int = 0
    @JvmField var streamUrl: String? = null
    @JvmField var isFavourite: Boolean = false
    @JvmField var isHd: Boolean = false
    @JvmField var serviceId: String? = null
    @JvmField var networkId: String? = null
    @JvmField var dvbTriplet: String? = null
    @JvmField var rating: String? = null
    @JvmField var startTime: String = ""
    @JvmField var endTime: String = ""
    @JvmField var description: String = ""

    /**
     * A null or empty service falls back to the triplet; for example, matchesService("", t) is
     * true only when dvbTriplet equals t.
     */
    fun matchesService(service: String?, dth_dvb_triplet: String): Boolean {
        return if(service.isNullOrEmpty())
            dth_dvb_triplet == dvbTriplet
        else {
            service == serviceId
        }
    }
}
