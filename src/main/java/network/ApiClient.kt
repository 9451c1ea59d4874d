package network

import android.content.Context
import io.reactivex.Single
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.FeaturedBeltResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Builds the client for the content API: OkHttp with the given interceptor, Retrofit with Gson and RxJava 2.
 */
class ApiClient {

    interface Service {
        @GET("belts/featured")
        fun getFeaturedBelt(@Query("available_at") availableAt: String): Single<Response<FeaturedBeltResponse>>
    }

    fun createInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    /** Each request carries the tag. */
    fun createHttpClient(context: Context, interceptor: HttpLoggingInterceptor, tag: String): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().tag(tag).build()) }
            .build()

    /** The base URL is given without a trailing slash; Retrofit needs one. */
    fun createRetrofit(url: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("$url/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()

    fun createService(retrofit: Retrofit): Service = retrofit.create(Service::class.java)
}
