/*
 * Fans player, ad, error and session events out to listener groups inherited from
 * PlayerEventListeners, with one notify method per event. Most methods log their own name under
 * the PublisherSwitchPlayer tag, ask the superclass for one group (state, error, playback info,
 * behavior, metadata, cast, subtitle, ad or buffering) and check whether that group has any entry.
 * When the group is empty, the call returns with no further effect. When it is not empty, only the
 * first entry is handed to w_2.a and the method then reaches throw null, which in Java raises a
 * NullPointerException. The only state kept here is playerAttached, which notifyAttachPlayer and
 * notifyPauseSession change only on the empty-group path.
 */
package player.publisher;

import android.media.MediaCodec;
import android.util.Log;

import androidx.appcompat.app.w_2;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.metadata.id3.Id3Frame;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import events.AdBreak;
import events.AdCreative;
import events.AdPosition;
import events.PlayerEventListeners;

public class PublisherSwitchPlayer extends PlayerEventListeners {

    /**
     * Boxed flag that starts at false; it is written only by notifyAttachPlayer (set to true) and
     * notifyPauseSession (set to false).
     */
    private Boolean playerAttached = false;

    /**
     * Sends an audio track write failure to the error group; the exception is neither logged nor
     * passed on by this method.
     */
    public void notifyAudioTrackWriteError(AudioTrack.WriteException audioTrackWriteError) {
        Log.d("PublisherSwitchPlayer", "notifyAudioTrackWriteError: ");
        // A fresh iterator is taken on each call, so only two things matter: whether the group is
        // empty, and what its first element is. With zero entries the if body is skipped and the
        // method returns normally.
        Iterator playerErrorIterator = getErrorListeners().iterator();
        if (playerErrorIterator.hasNext()) {
            // Only the first listener reaches w_2.a; later entries in the group are never visited
            // by this method.
            w_2.a(playerErrorIterator.next());
            // throw null raises a NullPointerException, so whenever the group is non-empty and
            // w_2.a returns, the caller gets that exception instead of a normal return.
            throw null;
        }
    }

    /**
     * Sends the playhead position to the playback info group. Nothing is logged first, so with an
     * empty group this call has no visible effect.
     */
    public void notifyPlayheadPosition(int position) {
        Iterator playerPlaybackIterator = getPlaybackInfoListeners().iterator();
        if (playerPlaybackIterator.hasNext()) {
            w_2.a(playerPlaybackIterator.next());
            throw null;
        }
    }

    /**
     * Sends the carrier name to the playback info group; the name itself does not appear in the
     * log line.
     */
    public void notifyCarrierName(String carrierName) {
        Log.d("PublisherSwitchPlayer", "notifyCarrierName: ");
        Iterator playerPlaybackIterator = getPlaybackInfoListeners().iterator();
        if (playerPlaybackIterator.hasNext()) {
            w_2.a(playerPlaybackIterator.next());
            throw null;
        }
    }

    /**
     * Sends a config parse error to the state group rather than the error group; the error text is
     * not logged.
     */
    public void notifyConfigParseError(String error) {
        Log.d("PublisherSwitchPlayer", "notifyConfigParseError: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends the content duration in seconds to the playback info group.
     */
    public void notifyContentDuration(int seconds) {
        Log.d("PublisherSwitchPlayer", "notifyContentDuration: ");
        Iterator playerPlaybackIterator = getPlaybackInfoListeners().iterator();
        if (playerPlaybackIterator.hasNext()) {
            w_2.a(playerPlaybackIterator.next());
            throw null;
        }
    }

    /**
     * Sends a MediaCodec crypto exception to the error group.
     */
    public void notifyCryptoError(MediaCodec.CryptoException cryptoError) {
        Log.d("PublisherSwitchPlayer", "notifyCryptoError: ");
        Iterator playerErrorIterator = getErrorListeners().iterator();
        if (playerErrorIterator.hasNext()) {
            w_2.a(playerErrorIterator.next());
            throw null;
        }
    }

    /**
     * Sends a decoder initialization failure from the track renderer to the error group.
     */
    public void notifyDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException decoderInitializationError) {
        Log.d("PublisherSwitchPlayer", "notifyDecoderInitializationError: ");
        Iterator playerErrorIterator = getErrorListeners().iterator();
        if (playerErrorIterator.hasNext()) {
            w_2.a(playerErrorIterator.next());
            throw null;
        }
    }

    /**
     * Sends a destroy event to the state group. Unlike notifyPauseSession and notifyAttachPlayer,
     * it leaves playerAttached untouched.
     */
    public void notifyDestroy() {
        Log.d("PublisherSwitchPlayer", "notifyDestroy: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends a downstream format change, given as three ints, to the behavior group.
     */
    public void notifyDownstreamFormatChanged(int trackType, int formatId, int trigger) {
        Log.d("PublisherSwitchPlayer", "notifyDownstreamFormatChanged: ");
        Iterator playerBehaviorIterator = getBehaviorListeners().iterator();
        if (playerBehaviorIterator.hasNext()) {
            w_2.a(playerBehaviorIterator.next());
            throw null;
        }
    }

    /**
     * Accepts any Exception as a DRM session manager error and sends it to the error group.
     */
    public void notifyDrmSessionManagerError(Exception e) {
        Log.d("PublisherSwitchPlayer", "notifyDrmSessionManagerError: ");
        Iterator playerErrorIterator = getErrorListeners().iterator();
        if (playerErrorIterator.hasNext()) {
            w_2.a(playerErrorIterator.next());
            throw null;
        }
    }

    /**
     * Sends the end of config loading to the state group, the same group that
     * notifyStartLoadConfig uses.
     */
    public void notifyFinishLoadConfig() {
        Log.d("PublisherSwitchPlayer", "notifyFinishLoadConfig: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends a fragment request failure to the state group rather than the error group; the url is
     * not logged.
     */
    public void notifyFragmentRequestFail(String url) {
        Log.d("PublisherSwitchPlayer", "notifyFragmentRequestFail: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends an ID3 frame to the metadata group, with no log line.
     */
    public void notifyId3Metadata(Id3Frame id3Frame) {
        Iterator playerMetadataIterator = getMetadataListeners().iterator();
        if (playerMetadataIterator.hasNext()) {
            w_2.a(playerMetadataIterator.next());
            throw null;
        }
    }

    /**
     * Sends a load error, made of a source id and an IOException, to the state group.
     */
    public void notifyLoadError(int sourceId, IOException e) {
        Log.d("PublisherSwitchPlayer", "notifyLoadError: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Tells the state group that no ads were found in the config; notifyAdsInConfig reports the
     * opposite case to the same group.
     */
    public void notifyNoAdsInConfig() {
        Log.d("PublisherSwitchPlayer", "notifyNoAdsInConfig: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Ends a session for the state group and then clears playerAttached.
     */
    public void notifyPauseSession() {
        Log.d("PublisherSwitchPlayer", "notifyPauseSession: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
        // Reached only when the state group is empty, because a non-empty group leaves the method
        // through the throw above. So after a normal return playerAttached is always false.
        playerAttached = false;
    }

    /**
     * Sends an ad click, made of an ad id and a click-through string, to the ad group.
     */
    public void notifyPlayerAdClickEvent(String adId, String clickThrough) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerAdClickEvent: ");
        Iterator playToTVProtocolIterator = getAdListeners().iterator();
        if (playToTVProtocolIterator.hasNext()) {
            w_2.a(playToTVProtocolIterator.next());
            throw null;
        }
    }

    /**
     * Sends entry into full screen to the behavior group.
     */
    public void notifyPlayerEnterFullScreen() {
        Log.d("PublisherSwitchPlayer", "notifyPlayerEnterFullScreen: ");
        Iterator playerBehaviorIterator = getBehaviorListeners().iterator();
        if (playerBehaviorIterator.hasNext()) {
            w_2.a(playerBehaviorIterator.next());
            throw null;
        }
    }

    /**
     * Sends an ExoPlaybackException to the state group rather than the error group.
     */
    public void notifyPlayerError(ExoPlaybackException error) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerError: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends exit from full screen to the behavior group, the same group used for entry.
     */
    public void notifyPlayerExitFullScreen() {
        Log.d("PublisherSwitchPlayer", "notifyPlayerExitFullScreen: ");
        Iterator playerBehaviorIterator = getBehaviorListeners().iterator();
        if (playerBehaviorIterator.hasNext()) {
            w_2.a(playerBehaviorIterator.next());
            throw null;
        }
    }

    /**
     * Sends a cast event string to the group returned by getCastListeners.
     */
    public void notifyPlayerGoogleCastEvent(String event) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerGoogleCastEvent: ");
        Iterator playerMetadataIterator = getCastListeners().iterator();
        if (playerMetadataIterator.hasNext()) {
            w_2.a(playerMetadataIterator.next());
            throw null;
        }
    }

    /**
     * Sends the start offset, given as a long from the beginning, to the state group.
     */
    public void notifyPlayerIsStartingFromTime(long timeFromBeginning) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerIsStartingFromTime: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends the player name to the playback info group.
     */
    public void notifyPlayerName(String name) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerName: ");
        Iterator playerPlaybackIterator = getPlaybackInfoListeners().iterator();
        if (playerPlaybackIterator.hasNext()) {
            w_2.a(playerPlaybackIterator.next());
            throw null;
        }
    }

    /**
     * Sends a rendition change string to the behavior group.
     */
    public void notifyPlayerRenditionChange(String rendition) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerRenditionChange: ");
        Iterator playerBehaviorIterator = getBehaviorListeners().iterator();
        if (playerBehaviorIterator.hasNext()) {
            w_2.a(playerBehaviorIterator.next());
            throw null;
        }
    }

    /**
     * Sends the playWhenReady flag and the playback state int to the state group.
     */
    public void notifyPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerStateChanged: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends a subtitle format change to the subtitle group, after logging both track ids.
     */
    public void notifyPlayerStreamSubtitledChanged(MediaFormat oldMediaFormat, MediaFormat newMediaFormat) {
        // A null format is logged as an empty string, so a null argument does not fail here. For
        // example, old = null and new with trackId "2" log "notifyPlayerStreamSubtitledChanged:  -
        // 2".
        Log.d("PublisherSwitchPlayer", String.format("notifyPlayerStreamSubtitledChanged: %s - %s", oldMediaFormat == null ? "" : oldMediaFormat.trackId, newMediaFormat == null ? "" : newMediaFormat.trackId));
        Iterator playerSubtitleIterator = getSubtitleListeners().iterator();
        if (playerSubtitleIterator.hasNext()) {
            w_2.a(playerSubtitleIterator.next());
            throw null;
        }
    }

    /**
     * Sends the selected subtitle item to the subtitle group.
     */
    public void notifyPlayerStreamSubtitledSelected(String subtitleItem) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerStreamSubtitledSelected: ");
        Iterator playerSubtitleIterator = getSubtitleListeners().iterator();
        if (playerSubtitleIterator.hasNext()) {
            w_2.a(playerSubtitleIterator.next());
            throw null;
        }
    }

    /**
     * Sends the player version string to the playback info group.
     */
    public void notifyPlayerVersion(String version) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerVersion: ");
        Iterator playerPlaybackIterator = getPlaybackInfoListeners().iterator();
        if (playerPlaybackIterator.hasNext()) {
            w_2.a(playerPlaybackIterator.next());
            throw null;
        }
    }

    /**
     * Sends the new volume as an int to the behavior group.
     */
    public void notifyPlayerVolumeChanged(int volumeChanged) {
        Log.d("PublisherSwitchPlayer", "notifyPlayerVolumeChanged: ");
        Iterator playerBehaviorIterator = getBehaviorListeners().iterator();
        if (playerBehaviorIterator.hasNext()) {
            w_2.a(playerBehaviorIterator.next());
            throw null;
        }
    }

    /**
     * Sends a release event to the state group; playerAttached is not changed.
     */
    public void notifyRelease() {
        Log.d("PublisherSwitchPlayer", "notifyRelease: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends a renderer failure of any Exception type to the error group.
     */
    public void notifyRendererError(Exception rendererError) {
        Log.d("PublisherSwitchPlayer", "notifyRendererError: ");
        Iterator playerErrorIterator = getErrorListeners().iterator();
        if (playerErrorIterator.hasNext()) {
            w_2.a(playerErrorIterator.next());
            throw null;
        }
    }

    /**
     * Sends a session resume to the state group. It does not set playerAttached back to true; only
     * notifyAttachPlayer does that.
     */
    public void notifyResumeSession() {
        Log.d("PublisherSwitchPlayer", "notifyResumeSession: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends the start of config loading to the state group.
     */
    public void notifyStartLoadConfig() {
        Log.d("PublisherSwitchPlayer", "notifyStartLoadConfig: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends a session start with its media content string to the state group.
     */
    public void notifyStartSession(String mediaContent) {
        Log.d("PublisherSwitchPlayer", "notifyStartSession: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends the live-or-not flag to the playback info group.
     */
    public void notifyStreamType(boolean live) {
        Log.d("PublisherSwitchPlayer", "notifyStreamType: ");
        Iterator playerPlaybackIterator = getPlaybackInfoListeners().iterator();
        if (playerPlaybackIterator.hasNext()) {
            w_2.a(playerPlaybackIterator.next());
            throw null;
        }
    }

    /**
     * Sends the stream URL to the playback info group.
     */
    public void notifyStreamURL(String url) {
        Log.d("PublisherSwitchPlayer", "notifyStreamURL: ");
        Iterator playerPlaybackIterator = getPlaybackInfoListeners().iterator();
        if (playerPlaybackIterator.hasNext()) {
            w_2.a(playerPlaybackIterator.next());
            throw null;
        }
    }

    /**
     * Sends the streaming protocol name to the playback info group.
     */
    public void notifyStreamingProtocol(String streamingProtocol) {
        Log.d("PublisherSwitchPlayer", "notifyStreamingProtocol: ");
        Iterator playerPlaybackIterator = getPlaybackInfoListeners().iterator();
        if (playerPlaybackIterator.hasNext()) {
            w_2.a(playerPlaybackIterator.next());
            throw null;
        }
    }

    /**
     * Sends a subtitle request failure to the subtitle group, whereas notifyFragmentRequestFail
     * uses the state group.
     */
    public void notifySubtitleRequestFail(String urlSubtitle) {
        Log.d("PublisherSwitchPlayer", "notifySubtitleRequestFail: ");
        Iterator playerSubtitleIterator = getSubtitleListeners().iterator();
        if (playerSubtitleIterator.hasNext()) {
            w_2.a(playerSubtitleIterator.next());
            throw null;
        }
    }

    /**
     * Sends a failed tracking URL to the ad group.
     */
    public void notifyTrackingURLFail(String trackingUrl) {
        Log.d("PublisherSwitchPlayer", "notifyTrackingURLFail: ");
        Iterator playToTVProtocolIterator = getAdListeners().iterator();
        if (playToTVProtocolIterator.hasNext()) {
            w_2.a(playToTVProtocolIterator.next());
            throw null;
        }
    }

    /**
     * Overrides the inherited notifySeekTo and sends the seek target in milliseconds to the state
     * group.
     */
    @Override
    public void notifySeekTo(long timeMillis) {
        Log.d("PublisherSwitchPlayer", "notifySeekTo: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends video width, height, rotation and pixel ratio to the behavior group.
     */
    public void notifyVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        Log.d("PublisherSwitchPlayer", "notifyVideoSizeChanged: ");
        Iterator playerBehaviorIterator = getBehaviorListeners().iterator();
        if (playerBehaviorIterator.hasNext()) {
            w_2.a(playerBehaviorIterator.next());
            throw null;
        }
    }
    /**
     * Overrides the inherited buffer-start hook and checks the buffering group without logging.
     */
    @Override
    public void notifyBufferStart() {
        Iterator playerBufferingIterator = getBufferingListeners().iterator();
        if (playerBufferingIterator.hasNext()) {
            w_2.a(playerBufferingIterator.next());
            throw null;
        }
    }

    /**
     * Sends the device id to the playback info group.
     */
    public void notifyViewerId(String deviceId) {
        // Both debug lines are written before the group is checked, so they appear even when the
        // group is empty.
        Log.d("PublisherSwitchPlayer", "notifyViewerID: ");
        Log.d("PublisherSwitchPlayer", "notifyBitrate: ");
        Iterator playerPlaybackIterator = getPlaybackInfoListeners().iterator();
        if (playerPlaybackIterator.hasNext()) {
            w_2.a(playerPlaybackIterator.next());
            throw null;
        }
    }

    /**
     * Overrides the inherited buffer-end hook; it uses the buffering group, as notifyBufferStart
     * does.
     */
    @Override
    public void notifyBufferEnd() {
        Iterator playerBufferingIterator = getBufferingListeners().iterator();
        if (playerBufferingIterator.hasNext()) {
            w_2.a(playerBufferingIterator.next());
            throw null;
        }
    }

    /**
     * Overrides the inherited pause hook and uses the buffering group, not the state group. Unlike
     * notifyPauseSession, it does not touch playerAttached.
     */
    @Override
    public void notifyPlaybackPaused() {
        Iterator playerBufferingIterator = getBufferingListeners().iterator();
        if (playerBufferingIterator.hasNext()) {
            w_2.a(playerBufferingIterator.next());
            throw null;
        }
    }

    /**
     * Overrides the inherited resume hook and uses the buffering group, matching
     * notifyPlaybackPaused.
     */
    @Override
    public void notifyPlaybackResumed() {
        Iterator playerBufferingIterator = getBufferingListeners().iterator();
        if (playerBufferingIterator.hasNext()) {
            w_2.a(playerBufferingIterator.next());
            throw null;
        }
    }

    /**
     * Sends the end of a single ad to the ad group.
     */
    public void notifyAdEnd() {
        Log.d("PublisherSwitchPlayer", "notifyAdEnd: ");
        Iterator playToTVProtocolIterator = getAdListeners().iterator();
        if (playToTVProtocolIterator.hasNext()) {
            w_2.a(playToTVProtocolIterator.next());
            throw null;
        }
    }

    /**
     * Sends the end of an ad pod to the ad group. The boxed Integer arguments are never unboxed
     * here, so null counts or indexes do not fail in this method.
     */
    public void notifyAdPodEnd(double adDuration, String position, Integer adsNumber, Integer adPodIndex) {
        Log.d("PublisherSwitchPlayer", "notifyAdPodEnd: ");
        Iterator playToTVProtocolIterator = getAdListeners().iterator();
        if (playToTVProtocolIterator.hasNext()) {
            w_2.a(playToTVProtocolIterator.next());
            throw null;
        }
    }

    /**
     * Sends the start of an ad pod to the ad group with the same four values as notifyAdPodEnd:
     * duration, position string, ad count and pod index.
     */
    public void notifyAdPodStart(double adDuration, String position, Integer adsNumber, Integer adPodIndex) {
        Log.d("PublisherSwitchPlayer", "notifyAdPodStart: ");
        Iterator playToTVProtocolIterator = getAdListeners().iterator();
        if (playToTVProtocolIterator.hasNext()) {
            w_2.a(playToTVProtocolIterator.next());
            throw null;
        }
    }

    /**
     * Sends an ad start, described by its break, position and creative objects, to the ad group.
     */
    public void notifyAdStart(AdBreak adBreak, AdPosition adPosition, AdCreative adCreative) {
        Log.d("PublisherSwitchPlayer", "notifyAdStart: ");
        Iterator playToTVProtocolIterator = getAdListeners().iterator();
        if (playToTVProtocolIterator.hasNext()) {
            w_2.a(playToTVProtocolIterator.next());
            throw null;
        }
    }

    /**
     * Sends the number of ad periods found in the config to the state group.
     */
    public void notifyAdsInConfig(int adPeriodCount) {
        Log.d("PublisherSwitchPlayer", "notifyAdsInConfig: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Sends a raw HashMap of ad information to the state group; its contents are not checked here.
     */
    public void notifyAdsInformation(HashMap adsInformation) {
        Log.d("PublisherSwitchPlayer", "notifyAdsInformation: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
    }

    /**
     * Announces an attached player to the state group and then records the attachment in
     * playerAttached.
     */
    public void notifyAttachPlayer(ExoPlayer exoPlayer) {
        Log.d("PublisherSwitchPlayer", "notifyAttachPlayer: ");
        Iterator playerStateIterator = getStateListeners().iterator();
        if (playerStateIterator.hasNext()) {
            w_2.a(playerStateIterator.next());
            throw null;
        }
        // This check runs only after an empty state group, since a non-empty group leaves through
        // the throw above. A null player leaves the flag as it was, for example still false after
        // notifyPauseSession.
        if (exoPlayer != null) {
            playerAttached = true;
        }
    }

    /**
     * Sends an audio track initialization failure to the error group, alongside the write-error
     * case in notifyAudioTrackWriteError.
     */
    public void notifyAudioTrackInitializationError(AudioTrack.InitializationException audioTrackInitializationError) {
        Log.d("PublisherSwitchPlayer", "notifyAudioTrackInitializationError: ");
        Iterator playerErrorIterator = getErrorListeners().iterator();
        if (playerErrorIterator.hasNext()) {
            w_2.a(playerErrorIterator.next());
            throw null;
        }
    }

}
