/*
 * Supplies the Cast framework options for this library. It reads the expanded controller activity
 * name from a string resource and falls back to SwitchCastActivity when that class cannot be
 * loaded. The chosen name is used both as the notification's tap target and as the expanded
 * controller. PrivaTixIntentReceiver handles media intents and BestImagePicker chooses artwork.
 * The receiver app id comes from CastDefaults or a resource, and the reconnection service is
 * turned off.
 */
package tv.privatix.switchplayerlibrary.chromecast;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;

import java.util.Iterator;
import java.util.List;

import config.CastDefaults;

import tv.privatix.switchplayerlibrary.R;

public class SwitchCastOptionsProvider implements OptionsProvider {
    /**
     * Written on each getCastOptions call with the activity name that was actually chosen.
     */
    public static String expandedControllerClassName;

    /**
     * A non-null CastDefaults.receiverAppId takes precedence over the chromecast_render_app_id
     * resource.
     */
    private String getReceiverAppId(Context context) {
        if(CastDefaults.receiverAppId!=null) {
            return CastDefaults.receiverAppId;
        }
        return context.getString(R.string.chromecast_render_app_id);
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        try {
            SwitchCastOptionsProvider.expandedControllerClassName =
                context.getResources().getString(R.string.expanded_controller_activity_class_name);
            // Class.forName is used only to check that the named activity exists. A
            // ClassNotFoundException switches to the built-in controller.
            Class.forName(SwitchCastOptionsProvider.expandedControllerClassName);

        } catch (ClassNotFoundException e) {
            // SwitchPlayer custom ExpandedControllerActivity
            SwitchCastOptionsProvider.expandedControllerClassName = SwitchCastActivity.class.getName();

            Log.e("SwitchCastActivity", "!!! Error: could not find expanded_controller_activity_class_name "
                    + context.getResources().getString(R.string.expanded_controller_activity_class_name)+" using SwitchPlayer default Google Cast v3 ExpandedControllerActivity instead");

        }

        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(SwitchCastOptionsProvider.expandedControllerClassName)
                .build();
        CastMediaOptions mediaOptions =new CastMediaOptions.Builder()
                .setMediaIntentReceiverClassName(PrivaTixIntentReceiver.class.getName())
                .setNotificationOptions(notificationOptions)
                .setImagePicker(new SwitchCastOptionsProvider.BestImagePicker())
                .setExpandedControllerActivityClassName(SwitchCastOptionsProvider.expandedControllerClassName)
                .build();
        return new CastOptions.Builder()
                .setReceiverApplicationId(getReceiverAppId(context))
                .setCastMediaOptions(mediaOptions)
                .setEnableReconnectionService(false)
                .build();

    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }

    private static class BestImagePicker extends ImagePicker {
        private BestImagePicker() {
        }

        /**
         * Scores each image against the hints: 1 point for matching orientation and 3 for a
         * matching type. The type is read from the metadata int stored under the image's URL.
         * Example: with landscape hints of type T, a landscape image without the type scores 1,
         * while a portrait image of type T scores 3 and is chosen. On a tie the earlier image is
         * kept, because a later one replaces it only with a strictly higher score.
         */
        public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
            if(mediaMetadata!=null && mediaMetadata.hasImages()) {
                List images = mediaMetadata.getImages();
                if(images.size()==1) {
                    return (WebImage)images.get(0);
                } else {
                    WebImage image = null;
                    int determinant = 0;
                    Iterator iterator = images.iterator();

                    while(iterator.hasNext()) {
                        WebImage webImage = (WebImage)iterator.next();
                        String url = webImage.getUrl().toString();
                        int score = 0;
                        // An image with an empty URL scores 0 but can still be chosen if it comes
                        // first.
                        if(!TextUtils.isEmpty(url)) {
                            int type = mediaMetadata.getInt(url);
                            score += this.isSameOrientation(webImage, imageHints)?1:0;
                            score += type == imageHints.getType()?3:0;
                        }

                        if(image == null || score > determinant) {
                            determinant = score;
                            image = webImage;
                        }
                    }

                    if(image == null) {
                        image = (WebImage)images.get(0);
                    }

                    return image;
                }
            } else {
                return null;
            }
        }

        /**
         * Compares whether each side is wider than it is tall, so square images count as portrait.
         * Example: a 1280x720 image with 1920x1080 hints matches, and a 720x720 image with
         * 1080x1920 hints also matches, since neither is wider.
         */
        private boolean isSameOrientation(WebImage webImage, ImageHints imageHints) {
            return webImage.getWidth() > webImage.getHeight() == imageHints.getWidthInPixels() > imageHints.getHeightInPixels();
        }

    }
}
