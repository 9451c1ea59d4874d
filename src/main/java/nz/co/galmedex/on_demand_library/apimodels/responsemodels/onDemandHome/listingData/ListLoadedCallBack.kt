/*
 * Reports a list load result: a success flag with optional Meta, or an error.
 */
package nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData

interface ListLoadedCallBack {
    fun onLoaded(success: Boolean, meta: Meta?)
    fun onError()
}
