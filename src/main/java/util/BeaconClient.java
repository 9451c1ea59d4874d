package util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The player library's HTTP client (stream configs, manifests, licences, beacons): one, shared, short timeouts. */
public class BeaconClient {
    private static OkHttpClient client;

    public OkHttpClient createClient() {
        synchronized (BeaconClient.class) {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();
            }
            return client;
        }
    }
}
