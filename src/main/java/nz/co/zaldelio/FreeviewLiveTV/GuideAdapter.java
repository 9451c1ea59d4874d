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
 * The mini guide's programme cards: each shows its label (ON NOW, UP NEXT or the start) and title. A card that is
 * clicked opens the full guide through the listener.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.CardHolder> {
    private final Context context;
    private final ArrayList<GuideEvent> events;
    private final MiniGuideFragment.MiniGuideListener listener;

    public GuideAdapter(Context context, ArrayList<GuideEvent> events, MiniGuideFragment.MiniGuideListener listener) {
        this.context = context;
        this.events = events;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        GuideEvent event = events.get(position);
        holder.label.setText(event.getLabel());
        holder.title.setText(event.getTitle());
        holder.itemView.setOnClickListener(v -> listener.onGuideClosed());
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
