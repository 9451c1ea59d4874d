/*
 * Converts between Uri and its string form in both directions, passing null through unchanged.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models;

import android.net.Uri;

public final class UriConverter {
    public final String uriToString(Uri uri) {
        return uri != null ? uri.toString() : null;
    }

    public final Uri stringToUri(String str) {
        return str != null ? Uri.parse(str) : null;
    }
}
