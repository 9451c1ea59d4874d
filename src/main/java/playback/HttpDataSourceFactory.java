/*
 * Reads a manifest or playlist as a string, either from a local file through the content resolver
 * or with a blocking OkHttp GET. Both open methods go through load; the second resolves a relative
 * URI against the stream URL first.
 */
package playback;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.BeaconClient;

/**
 * Opens a stream over HTTP with the player's user agent, giving up after the playback timeout when one is set;
 * a local file is read through the content resolver.
 */
public class HttpDataSourceFactory implements MediaPlayerWrapper.DataSourceFactory {
    private final Context context;
    private final String userAgent;
    private final String url;
    private final double timeoutSeconds;

    public HttpDataSourceFactory(Context context, String userAgent, String url, AdManager adManager, double timeoutSeconds) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public String open() throws IOException {
        // Seconds become whole milliseconds, so 2.5 gives 2500. A value of 0 leaves the client's
        // own timeouts in place.
        return load(context, userAgent, url, (long) (timeoutSeconds * 1000));
    }

    @Override
    public String open(String uri) throws IOException {
        return load(context, userAgent, URI.create(url).resolve(uri).toString(), (long) (timeoutSeconds * 1000));
    }

    static String load(Context context, String userAgent, String url, long timeoutMs) throws IOException {
        Uri uri = Uri.parse(url);
        if (Util.isLocalFileUri(uri)) {
            try (InputStream in = context.getContentResolver().openInputStream(
                    uri.getScheme() == null ? Uri.fromFile(new File(url)) : uri)) {
                // The \A delimiter matches only at the start of input, so next returns the whole
                // stream as one token; an empty file makes next throw.
                return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
        }
        OkHttpClient client = new BeaconClient().createClient();
        if (timeoutMs > 0) {
            // callTimeout bounds the whole call, from connecting through reading the body.
            client = client.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        }
        Request request = new Request.Builder().url(url).header("User-Agent", userAgent).build();
        try (Response response = client.newCall(request).execute()) {
            // Any non-2xx status becomes an IOException naming the code and the URL;
            // try-with-resources closes the response either way.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }
}
