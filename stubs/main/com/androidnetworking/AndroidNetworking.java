/*
 * Stand-in for Fast Android Networking (not served by a registry): a replacement with the members the live
 * screen calls, handing each request on to OkHttp. The answer reaches the listener on the main thread.
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class AndroidNetworking {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private AndroidNetworking() {
    }

    public static RequestBuilder get(String url) {
        return new RequestBuilder(url);
    }

    /** A GET request being built: headers and query parameters. */
    public static final class RequestBuilder {
        private final HttpUrl.Builder url;
        private final Request.Builder request = new Request.Builder();

        RequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public RequestBuilder addHeaders(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        public RequestBuilder addQueryParameter(String name, String value) {
            url.addQueryParameter(name, value);
            return this;
        }

        /** Requests go out at once, in the order they are made, whatever their priority. */
        public RequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(request.url(url.build()).build());
        }
    }

    /** A request ready to go. */
    public static final class ANRequest {
        private final Request request;

        ANRequest(Request request) {
            this.request = request;
        }

        /** The body of a successful answer goes to onResponse; a failure or another status to onError. */
        public void getAsString(StringRequestListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onError(new ANError(e)));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body = response.body() == null ? "" : response.body().string();
                    int code = response.code();
                    response.close();
                    main.post(() -> {
                        if (code >= 200 && code < 300) {
                            listener.onResponse(body);
                        } else {
                            listener.onError(new ANError("HTTP " + code + ": " + body));
                        }
                    });
                }
            });
        }
    }
}
