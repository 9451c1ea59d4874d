package nz.co.galmedex.on_demand_library.dependencyInjection.module

import java.util.concurrent.TimeUnit

import l7.d0_2
import l7.w_2
import l7.z_2

import l8.t_2

import m8.g_2

import n8.a_2

class RetrofitModule {
    /**
     * Each request is rebuilt with "Bearer " plus authToken, then idToken, then a User-Agent of
     * brand and model. For example, brand "acme" and model "X1" give "acme X1".
     */
    fun getAuthorizedOkHttpClient(httpLoggingInterceptor: z7.a_2, authToken: String, idToken: String, tag: String): z_2 {
        val okHttpClient = z_2.a_2()
        // Keep these three numbers the same as in getOkHttpCleint, which repeats them.
        okHttpClient.e(150, TimeUnit.SECONDS)
        okHttpClient.J(15, TimeUnit.SECONDS)
        okHttpClient.O(15, TimeUnit.SECONDS)
        okHttpClient.a(httpLoggingInterceptor)
        okHttpClient.a(object : w_2 {
        override fun intercept(chain: w_2.a_2): d0_2 {
            val request = chain.b()
            val requestBuilder = request.i()
            // authToken and idToken are captured when the client is built, so a changed token
            // needs a new client.
            requestBuilder.a("Authorization", "Bearer $authToken")
                .a("X-Id-Token", idToken)
                .a("User-Agent", android.os.Build.BRAND.toString() + " " + android.os.Build.MODEL)
                .v(tag)
            return chain.a(requestBuilder.b())
        }
    })
        return okHttpClient.c()
    }

    /**
     * Unlike the authorized client, this one adds no token values. Only the tag and User-Agent are
     * set on each request.
     */
    fun getOkHttpCleint(httpLoggingInterceptor: z7.a_2, tag: String):z_2{
        val okHttpClient = z_2.a_2()
        okHttpClient.e(150, TimeUnit.SECONDS)
        okHttpClient.J(15, TimeUnit.SECONDS)
        okHttpClient.O(15, TimeUnit.SECONDS)
        okHttpClient.a(httpLoggingInterceptor)

        okHttpClient.a(object : w_2 {
            override fun intercept(chain: w_2.a_2): d0_2 {
                val request = chain.b()
                val requestBuilder = request.i()
                requestBuilder.v(tag)
                requestBuilder.a(
                    "User-Agent",
                    android.os.Build.BRAND.toString() + " " + android.os.Build.MODEL
                );
                return chain.a(requestBuilder.b())
            }
        })

        return okHttpClient.c()
    }


    /**
     * Returns a new instance on every call, with nothing set on it here.
     */
    fun getHttpLoggingInterceptor():z7.a_2 {
        return z7.a_2()
    }

    fun getAuthRetrofitInstance(authBaseUrl: String, okHttpClient: z_2):t_2  {
        return t_2.b_2()
            .c(authBaseUrl)
            .b(a_2.f())
            .a(g_2.d())
            .g(okHttpClient)
            .e()
    }

    /**
     * A slash is appended, so pass epgBaseUrl without a trailing one. authBaseUrl gets none added
     * and must already carry it.
     */
    fun getEpgRetrofitInstance(epgBaseUrl: String, okHttpClient: z_2):t_2  {
        return t_2.b_2()
            .c(epgBaseUrl+"/")
            .b(a_2.f())
            .a(g_2.d())
            .g(okHttpClient)
            .e()
    }

    fun getTimeRetrofitInstance(okHttpClient: z_2):t_2  {
        return t_2.b_2()
            .c("http://hbbtv-prod.tvservice.example/1.15.2/assets/time.txt/")
            .b(a_2.f())
            .a(g_2.d())
            .g(okHttpClient)
            .e()
    }

    fun getBeltsRetrofitInstance(okHttpClient: z_2):t_2  {
        return t_2.b_2()
            .c("https://")
            .b(a_2.f())
            .a(g_2.d())
            .g(okHttpClient)
            .e()
    }

    fun getApiInterface(retroFit: t_2): nz.co.galmedex.on_demand_library.networking.interfaces.APIInterface {
        return retroFit.b(nz.co.galmedex.on_demand_library.networking.interfaces.APIInterface::class.java) as nz.co.galmedex.on_demand_library.networking.interfaces.APIInterface
    }
    fun getBeltsApiInterface(retroFit: t_2): nz.co.galmedex.on_demand_library.networking.interfaces.RetrofitApiInterfaces {
        return retroFit.b(nz.co.galmedex.on_demand_library.networking.interfaces.RetrofitApiInterfaces::class.java) as nz.co.galmedex.on_demand_library.networking.interfaces.RetrofitApiInterfaces
    }
}
