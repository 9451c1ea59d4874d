/*
 * Declares Retrofit GET calls that take their full request address from the @Url argument at call
 * time. Each returns an RxJava Single of the raw Response wrapping a listing, channel logo or
 * recently watched model.
 */
package nz.co.galmedex.on_demand_library.networking.interfaces

import retrofit2.Response

import nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData.ListingDataResponseModel
import nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.onDemandHome.recentlyWatched.RecentlyWatchedResponse

import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

interface APIInterface {
    /**
     * Returning Response<T> leaves HTTP error codes to the caller rather than failing the Single.
     */
    @GET
    fun getListingData(@Url beltUrl : String): Single<Response<ListingDataResponseModel>>

    @GET
    fun getChannelLogo(@Url channelLogoUrl : String): Single<Response<ChannelLogo>>

    @GET
    fun getPageImages(@Url getMovieUrl : String) : Single<Response<RecentlyWatchedResponse>>
}
