/*
 * Turns each ShowDetailsItem in the search grid into an ImageCardView showing the show's title and
 * an image. onCreateViewHolder builds the views and also loads the two background colours into
 * static fields shared by every instance. onBindViewHolder fills a view with one item, and
 * onUnbindViewHolder drops its images when the view is recycled. Images load through Glide without
 * disk caching, with a placeholder shown while loading and on failure.
 */
package nz.co.galmedex.on_demand_library.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.models.ShowDetailsItem;

public class SearchResultsCardPresenter extends Presenter {
    /**
     * Main image size passed to every bound card, so all cards share one 320 by 181 frame whatever
     * the size of the source image.
     */
    private static final int CARD_WIDTH = 320;
    private static final int CARD_HEIGHT = 181;

    private static int sDefaultBackgroundColor;
    private static int sSelectedBackgroundColor;

    /**
     * Picks the selected or the default colour loaded in onCreateViewHolder; both are 0 until a
     * view has been created.
     */
    private static void updateCardBackgroundColor(ImageCardView view, boolean selected) {
        int color = selected ? sSelectedBackgroundColor : sDefaultBackgroundColor;
        view.setBackgroundColor(color);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Items must be ShowDetailsItem; any other type fails this cast.
        ShowDetailsItem videoPlayerData = (ShowDetailsItem) item;
        ImageCardView cardView = (ImageCardView) viewHolder.view;
        cardView.setTitleText(videoPlayerData.getTitle());
        cardView.setMainImageDimensions(CARD_WIDTH, CARD_HEIGHT);

        // Uses the card image URL if it is non-empty, else the background image URL if it is
        // non-empty, else the placeholder drawable directly. A null or "" URL counts as missing.
        if (videoPlayerData.getCardImageUrl() != null && !videoPlayerData.getCardImageUrl().equalsIgnoreCase("")) {
            BaseRequestOptions<?> cardOptions = new RequestOptions()
                    .placeholder(R.drawable.ph_image)
                    .error(R.drawable.ph_image);
            ((RequestBuilder) Glide.with(viewHolder.view.getContext())
                    .load(videoPlayerData.getCardImageUrl())
                    .apply(cardOptions)
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(cardView.getMainImageView());
        } else if (videoPlayerData.getBackgroundImageUrl() != null && !videoPlayerData.getBackgroundImageUrl().equalsIgnoreCase("")) {
            BaseRequestOptions<?> cardOptions = new RequestOptions()
                    .placeholder(R.drawable.ph_image)
                    .error(R.drawable.ph_image);
            ((RequestBuilder) Glide.with(viewHolder.view.getContext())
                    .load(videoPlayerData.getBackgroundImageUrl())
                    .apply(cardOptions)
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(cardView.getMainImageView());
        } else {
            cardView.getMainImageView().setImageResource(R.drawable.ph_image);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Colours are re-read on every view creation and stored statically, so the most recent
        // parent context supplies them for all presenters.
        sDefaultBackgroundColor = ContextCompat.getColor(parent.getContext(), R.color.default_background);
        sSelectedBackgroundColor = ContextCompat.getColor(parent.getContext(), R.color.selected_background);

        ImageCardView cardView = new ImageCardView(parent.getContext()) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
            }
        };
        // On focus, the main image gets 4 pixels of padding with crop-to-padding, so the
        // button_background drawable shows as a frame around the picture. Losing focus swaps in
        // default_background and removes the padding.
        cardView.setOnFocusChangeListener((v, hasFocus) -> {
            if (cardView.hasFocus()) {
                cardView.getMainImageView().setBackground(cardView.getResources().getDrawable(R.drawable.button_background));
                cardView.getMainImageView().setPadding(4, 4, 4, 4);
                cardView.getMainImageView().setCropToPadding(true);
            } else {
                cardView.getMainImageView().setBackground(cardView.getResources().getDrawable(R.drawable.default_background));
                cardView.getMainImageView().setPadding(0, 0, 0, 0);
            }
        });
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.findViewById(R.id.info_field).setBackgroundColor(cardView.getResources().getColor(android.R.color.transparent));
        cardView.setBackgroundColor(cardView.getResources().getColor(android.R.color.transparent));
        cardView.setCardType(2);
        return new ViewHolder(cardView);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ImageCardView cardView = (ImageCardView) viewHolder.view;
        // Remove references to images so that the garbage collector can free up memory
        cardView.setBadgeImage(null);
        cardView.setMainImage(null);
    }
}
