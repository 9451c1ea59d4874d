package playback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import util.BeaconClient;

/** Asks the licence server of a protected stream for its keys. */
public class DrmCallback {
    private final String licenseUrl;

    public DrmCallback(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    /** Posts the key request and returns the licence; a refusal is an IOException. */
    public byte[] executeKeyRequest(byte[] keyRequest) throws IOException {
        if (licenseUrl == null || licenseUrl.isEmpty()) {
            throw new IOException("No licence URL");
        }
        Request request = new Request.Builder().url(licenseUrl)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), keyRequest)).build();
        try (Response response = new BeaconClient().createClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Licence refused: HTTP " + response.code());
            }
            return response.body().bytes();
        }
    }
}
