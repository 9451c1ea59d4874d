/*
 * Holds fixed service settings in static constants behind one shared INSTANCE. Only the live
 * service base URL is exposed, through getLiveUrl.
 */
package app.analytics;

public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();
    private static final String clientId = "YOUR_CLIENT_ID";
    private static final String appBaseUrl = "https://app.example/";
    private static final String contentUrl = "https://content.example/content/v1/";
    private static final String authUrl = "https://auth.example/auth/v1/";
    private static final String liveUrl = "https://live.example/";

    private ApiConfig() {
    }

    public final String getLiveUrl() {
        return liveUrl;
    }
}
