package nz.co.zaldelio.FreeviewLiveTV;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.epg.GuideEvent;

/**
 * Adapter of the mini guide's programme cards: label (ON NOW, UP NEXT or the start time) and title. The cards
 * take no focus or clicks; keys are handled by the live screen.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.CardHolder> {
    private final Context context;
    private final ArrayList<GuideEvent> events;

    public GuideAdapter(Context context, ArrayList<GuideEvent> events, MiniGuideFragment.MiniGuideListener listener) {
        this.context = context;
        this.events = events;
    }

    /** The list is not focusable either, so Right reaches the TV Guide icon. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView list) {
        list.setFocusable(false);
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.mini_guide_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        GuideEvent event = events.get(position);
        holder.label.setText(event.getLabel());
        holder.title.setText(event.getTitle());
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView title;

        CardHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.guideLabel);
            title = itemView.findViewById(R.id.guideTitle);
        }
    }
}
