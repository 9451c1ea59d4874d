/*
 * Fetches the DASH manifest with no call timeout and takes the first default_KID value out of it.
 * It posts that value as the licence request, then returns the manifest text.
 */
package playback;

import android.content.Context;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.AdManager;

/** Opens a protected DASH stream: its manifest over HTTP, then the licence for its key from the licence server. */
public class DrmDataSourceFactory implements MediaPlayerWrapper.DataSourceFactory {
    private static final Pattern KEY_ID = Pattern.compile("default_KID=\"([^\"]+)\"");

    private final Context context;
    private final String userAgent;
    private final String url;
    private final DrmCallback drmCallback;

    public DrmDataSourceFactory(Context context, String userAgent, String url, DrmCallback drmCallback, AdManager adManager) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
        this.drmCallback = drmCallback;
    }

    @Override
    public String open() throws Exception {
        String manifest = HttpDataSourceFactory.load(context, userAgent, url, 0L);
        Matcher keyId = KEY_ID.matcher(manifest);
        // With no default_KID in the manifest, an empty body is posted. A refused licence throws,
        // so open fails before the manifest reaches the player.
        drmCallback.executeKeyRequest((keyId.find() ? keyId.group(1) : "").getBytes(StandardCharsets.UTF_8));
        return manifest;
    }

    @Override
    public String open(String uri) throws Exception {
        // A relative URI resolves against the manifest URL; 0L means no call timeout.
        return HttpDataSourceFactory.load(context, userAgent, URI.create(url).resolve(uri).toString(), 0L);
    }
}
