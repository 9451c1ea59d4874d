/*
 * Shows one label per DayItem and keeps a single day selected. A click marks only the clicked
 * item, rebinds every label so the previous choice loses its selected look, and then reports the
 * day to the listener.
 */
package channels

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import guide.DayItem
import nz.co.zaldelio.FreeviewLiveTV.R

/**
 * Adapter of the guide's day row, one label per day. Choosing a day selects it and calls [onDayChangeListener].
 */
class ProgramDayAdapter(
    private val days: List<DayItem>,
    private val onDayChangeListener: OnDayChangeListener
) : RecyclerView.Adapter<ProgramDayAdapter.DayHolder>() {

    interface OnDayChangeListener {
        fun onDayChange(day: DayItem)
    }

    class DayHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun getItemCount(): Int = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
        DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.programguide_item_day, parent, false) as TextView)

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = days[position]
        holder.label.text = day.value
        holder.label.isSelected = day.selected
        holder.label.setOnClickListener {
            // The check uses identity rather than equals because DayItem is a data class, so ==
            // would select every day whose fields equal the clicked one.
            days.forEach { it.selected = it === day }
            notifyItemRangeChanged(0, days.size)
            onDayChangeListener.onDayChange(day)
        }
    }
}
