/*
 * Builds OkHttp clients and Retrofit instances, then turns a Retrofit instance into an API
 * interface proxy. A caller makes a logging interceptor and passes it to one of the two client
 * builders, one of which adds bearer and id token headers. That client goes to a Retrofit factory
 * for a base URL, and getApiInterface or getBeltsApiInterface is called on the result. Both client
 * builders set 15-second connect, read and write timeouts, send a User-Agent made of device brand
 * and model, and tag each request with the given tag. The class keeps no state, so each call
 * builds new objects.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

class RetrofitModule {
    /**
     * The tokens are captured once when the client is built and added to every request it sends,
     * so a changed token needs a new client.
     */
    fun getAuthorizedOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, authToken: String, idToken: String, tag: String): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.connectTimeout(15, TimeUnit.SECONDS)
        okHttpClient.readTimeout(15, TimeUnit.SECONDS)
        okHttpClient.writeTimeout(15, TimeUnit.SECONDS)
        // The logging interceptor runs before the header interceptor, so the request it logs does
        // not yet carry the Authorization, X-Id-Token or User-Agent headers.
        okHttpClient.addInterceptor(httpLoggingInterceptor)
        okHttpClient.addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBuilder = request.newBuilder()
            requestBuilder.addHeader("Authorization", "Bearer $authToken")
                .addHeader("X-Id-Token", idToken)
                .addHeader("User-Agent", android.os.Build.BRAND.toString() + " " + android.os.Build.MODEL)
                .tag(tag)
            return chain.proceed(requestBuilder.build())
        }
    })
        return okHttpClient.build()
    }

    fun getOkHttpCleint(httpLoggingInterceptor: HttpLoggingInterceptor, tag: String):OkHttpClient{
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.connectTimeout(15, TimeUnit.SECONDS)
        okHttpClient.readTimeout(15, TimeUnit.SECONDS)
        okHttpClient.writeTimeout(15, TimeUnit.SECONDS)
        okHttpClient.addInterceptor(httpLoggingInterceptor)

        okHttpClient.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val requestBuilder = request.newBuilder()
                requestBuilder.tag(tag)
                // This client adds no Authorization or X-Id-Token headers, only the tag and the
                // User-Agent.
                requestBuilder.addHeader(
                    "User-Agent",
                    android.os.Build.BRAND.toString() + " " + android.os.Build.MODEL
                );
                return chain.proceed(requestBuilder.build())
            }
        })

        return okHttpClient.build()
    }


    /**
     * The interceptor's default level is NONE, so nothing is logged unless the caller sets a
     * level.
     */
    fun getHttpLoggingInterceptor():HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    /**
     * The base URL is used as given, and Retrofit throws IllegalArgumentException if it does not
     * end in "/".
     */
    fun getAuthRetrofitInstance(authBaseUrl: String, okHttpClient: OkHttpClient):Retrofit  {
        return Retrofit.Builder()
            .baseUrl(authBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun getEpgRetrofitInstance(epgBaseUrl: String, okHttpClient: OkHttpClient):Retrofit  {
        return Retrofit.Builder()
            .baseUrl(epgBaseUrl+"/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun getTimeRetrofitInstance(okHttpClient: OkHttpClient):Retrofit  {
        return Retrofit.Builder()
            .baseUrl("http://hbbtv-prod.tvservice.example/1.15.2/assets/time.txt/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun getBeltsRetrofitInstance(okHttpClient: OkHttpClient):Retrofit  {
        return Retrofit.Builder()
            .baseUrl("https://")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    fun getApiInterface(retroFit: Retrofit): nz.co.galmedex.on_demand_library.networking.interfaces.APIInterface {
        // Retrofit builds a proxy whose methods send calls through this instance's client, Gson
        // converter and RxJava2 adapter.
        return retroFit.create(nz.co.galmedex.on_demand_library.networking.interfaces.APIInterface::class.java) as nz.co.galmedex.on_demand_library.networking.interfaces.APIInterface
    }
    fun getBeltsApiInterface(retroFit: Retrofit): nz.co.galmedex.on_demand_library.networking.interfaces.RetrofitApiInterfaces {
        return retroFit.create(nz.co.galmedex.on_demand_library.networking.interfaces.RetrofitApiInterfaces::class.java) as nz.co.galmedex.on_demand_library.networking.interfaces.RetrofitApiInterfaces
    }
}
