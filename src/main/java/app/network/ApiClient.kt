/*
 * Keeps one Retrofit-backed ApiService that initialize builds from a base URL, and each fetch
 * method sends one request through it with fixed query values. initialize must run first: until it
 * gets a non-empty URL, every fetch returns null instead of a response. Calling it again with the
 * same URL keeps the existing service, while a null or empty URL clears the service.
 */
package app.network

import android.content.Context
import app.analytics.DateTimeHelper
import api.ApiService
import auth.AuthInterceptor
import java.util.concurrent.TimeUnit
import logging.LoggingInterceptorBuilder
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    private var retrofit: Retrofit? = null
    private var apiService: ApiService? = null
    private var baseUrl: String? = null

    fun initialize(context: Context, baseUrl: String?) {
        // Clearing the stored URL here means a later call with any non-empty URL always rebuilds
        // the service.
        if (baseUrl.isNullOrEmpty()) {
            apiService = null
            this.baseUrl = null
            return
        }

        // Avoid re-initialization if baseUrl hasn't changed
        if (this.baseUrl == baseUrl) {
            return
        }

        this.baseUrl = baseUrl

        // The cache holds 5 * 1024 * 1024 = 5,242,880 bytes under the app cache directory. OkHttp
        // runs application interceptors in the order they were added, so the logging interceptor
        // sees each request after AuthInterceptor has handled it.
        val okHttpBuilder = OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, 5L * 1024 * 1024)) // 5 MB cache
            .addInterceptor(AuthInterceptor())
            .addInterceptor(
                LoggingInterceptorBuilder()
                    .build()
            )
            .connectTimeout(15, TimeUnit.SECONDS)

            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        val retrofitBuilder = Retrofit.Builder()
            .client(okHttpBuilder.build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())

        retrofit = retrofitBuilder.build()
        apiService = retrofit!!.create(ApiService::class.java)
    }

    /**
     * The date window comes from DateTimeHelper for the same dayOffset, with true for the start
     * value and false for the end value.
     */
    suspend fun fetchFeed(deviceID: String, dayOffset: Int): Response<*>? {
        return apiService?.getFeed(
            gmfId = deviceID,
            wfType = 1,
            feedDetail = "full",
            fromDate = DateTimeHelper.getDateOffsetString(dayOffset, true),
            toDate = DateTimeHelper.getDateOffsetString(dayOffset, false),
            orderBy = "start",
            maxResults = 50,
            retrieve = 0
        )
    }

    /**
     * Sends the same query as fetchFeed, but through getFeedPage.
     */
    suspend fun fetchFeedPage(deviceID: String, dayOffset: Int): Response<*>? {
        return apiService?.getFeedPage(
            gmfId = deviceID,
            wfType = 1,
            feedDetail = "full",
            fromDate = DateTimeHelper.getDateOffsetString(dayOffset, true),
            toDate = DateTimeHelper.getDateOffsetString(dayOffset, false),
            orderBy = "start",
            maxResults = 50,
            retrieve = 0
        )
    }

    /**
     * The id is embedded in a path string, so channelId "42" is sent as "channel_id/42".
     */
    suspend fun fetchChannelImages(channelId: String): Response<*>? {
        return apiService?.getChannelImages(
            channelIdPath = "channel_id/${channelId}",
            options = "images",
            maxResults = 100
        )
    }

    suspend fun fetchPlatformIp(): Response<*>? {
        return apiService?.getPlatformIp(
            maxResults = 100,
            wfType = 1,
            feedDetail = "full",
            deviceType = "platform_ip"
        )
    }
}
