package app.epg

class ChannelInfo {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var channelName: String
    var channelLogo: String? = null
    var channelNumber: String? = null
    var channelType: String? = null
    var position: Int = 0
    var streamUrl: String? = null
    var isFavourite: Boolean = false
    var isHd: Boolean = false
    var serviceId: String? = null
    var networkId: String? = null
    private var dvbTriplet: String? = null
    var rating: String? = null
    var startTime: String = ""
    var endTime: String = ""
    var description: String = ""

    fun matchesService(service: String?, dth_dvb_triplet: String): Boolean {
        // A non-empty service is matched only against serviceId; the DVB triplet is compared only
        // when service is null or empty.
        return if(service.isNullOrEmpty())
            dth_dvb_triplet == dvbTriplet
        else {
            service == serviceId
        }
    }
}
