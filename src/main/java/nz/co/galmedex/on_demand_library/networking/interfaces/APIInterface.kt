package nz.co.galmedex.on_demand_library.networking.interfaces

import retrofit2.Response

import nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData.ListingDataResponseModel
import nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.onDemandHome.recentlyWatched.RecentlyWatchedResponse
import nz.co.galmedex.on_demand_library.shows.ChannelsLogo

import retrofit2.http.GET
import retrofit2.http.Url

import s4.i_2

interface APIInterface {
    @GET
    fun getListingData(@Url beltUrl : String): i_2<Response<ListingDataResponseModel>>

    @GET
    fun getChannelLogo(@Url channelLogoUrl : String): i_2<Response<ChannelsLogo>>

    @GET
    fun getPageImages(@Url getMovieUrl : String) : i_2<Response<RecentlyWatchedResponse>>
}
