/*
 * Holds typed references to the eleven views of the fragment_epg layout: the ConstraintLayout root
 * plus ten children. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and builds the binding only when all ten are found; otherwise it
 * throws, naming the first id it could not find. Callers keep the binding and read the public
 * fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.zaldelio.FreeviewLiveTV.R;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row.ProgramGridView;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.timeline.TimeIndicatorView;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.timeline.TimeLineRowView;
import nz.co.zaldelio.FreeviewLiveTV.view.DayRowView;

/**
 * View binding of fragment_epg (the full guide), in the form of the generated ones.
 */
public final class FragmentEpgBinding implements ViewBinding {
    /**
     * This field is exposed through getRoot, and the layout's root must be a ConstraintLayout
     * because bind casts it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final DayRowView dayRow;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView synopsisText;
    @NonNull
    public final TimeLineRowView timeLineRecycler;
    @NonNull
    public final TextView timeRange;
    @NonNull
    public final TextView timerLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TimeIndicatorView vTimeIndicator;
    @NonNull
    public final ProgramGridView vgProgramGridView;

    /**
     * Only bind calls this, and only after every lookup has succeeded, which is why each field can
     * be marked NonNull.
     */
    private FragmentEpgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateLabel,
                               @NonNull DayRowView dayRow, @NonNull TextView detailsText,
                               @NonNull TextView synopsisText, @NonNull TimeLineRowView timeLineRecycler,
                               @NonNull TextView timeRange, @NonNull TextView timerLabel, @NonNull TextView titleText,
                               @NonNull TimeIndicatorView vTimeIndicator, @NonNull ProgramGridView vgProgramGridView) {
        this.rootView = rootView;
        this.dateLabel = dateLabel;
        this.dayRow = dayRow;
        this.detailsText = detailsText;
        this.synopsisText = synopsisText;
        this.timeLineRecycler = timeLineRecycler;
        this.timeRange = timeRange;
        this.timerLabel = timerLabel;
        this.titleText = titleText;
        this.vTimeIndicator = vTimeIndicator;
        this.vgProgramGridView = vgProgramGridView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached, and its layout_ attributes are not turned
        // into layout params, since LayoutInflater needs a parent for that.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is always false so that the call returns the layout's own root rather than
        // the parent. A given parent still supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_epg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEpgBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when the block is left early, it holds the id of
        // the view that was not found.
        int id;
        // This is a labeled block: any failed lookup breaks out to the throw after it, and
        // reaching its end returns instead. The code after the block therefore runs only on a
        // miss.
        missingId: {
            id = R.id.date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }
            id = R.id.day_row;
            DayRowView dayRow = ViewBindings.findChildViewById(rootView, id);
            if (dayRow == null) {
                break missingId;
            }
            id = R.id.details_text;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }
            id = R.id.synopsis_text;
            TextView synopsisText = ViewBindings.findChildViewById(rootView, id);
            if (synopsisText == null) {
                break missingId;
            }
            id = R.id.time_line_recycler;
            TimeLineRowView timeLineRecycler = ViewBindings.findChildViewById(rootView, id);
            if (timeLineRecycler == null) {
                break missingId;
            }
            id = R.id.time_range;
            TextView timeRange = ViewBindings.findChildViewById(rootView, id);
            if (timeRange == null) {
                break missingId;
            }
            id = R.id.timer_label;
            TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
            if (timerLabel == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.v_time_indicator;
            TimeIndicatorView vTimeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vTimeIndicator == null) {
                break missingId;
            }
            id = R.id.vg_program_grid_view;
            ProgramGridView vgProgramGridView = ViewBindings.findChildViewById(rootView, id);
            if (vgProgramGridView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all ten children were found.
            return new FragmentEpgBinding((ConstraintLayout) rootView, dateLabel, dayRow, detailsText, synopsisText,
                    timeLineRecycler, timeRange, timerLabel, titleText, vTimeIndicator, vgProgramGridView);
        }
        // getResourceName returns the full resource name, of the form package:id/day_row, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
