package api;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Single;
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo;
import okhttp3.HttpUrl;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The channel-logo request of the live screen: the content API's search for images filed under a channel
 * ("channel_id/{channel_code}"), each with its tags (light or dark logo) and URL.
 */
public class ChannelRequest {
    private static final String PATH = "search";
    private String url;

    interface Service {
        @GET
        Single<Response<ChannelLogo>> get(@Url String url);
    }

    public Map<String, String> defaultParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("entity_type", "images");
        params.put("categories", "channel_id");
        params.put("limit", "100");
        return params;
    }

    /** The parameters as a query; a title, when given, narrows the search. */
    public String buildQuery(Context context, Map<String, String> params, String title) {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        if (title != null && !title.isEmpty()) {
            builder.appendQueryParameter("title", title);
        }
        return builder.build().getEncodedQuery();
    }

    /** The search under the content API's base URL, with the query. */
    public String appendQuery(String baseUrl, String query) {
        return baseUrl + PATH + "?" + query;
    }

    public ChannelRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public Single<Response<ChannelLogo>> prepare() {
        return new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Service.class)
                .get(url);
    }
}
