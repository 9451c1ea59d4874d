/*
 * Supplies the time labels for the guide's timeline row, one per slot counted from a base time.
 * setBaseTime sets that origin and rebinds every item. Each bind adds position slots to it and
 * formats the result with one shared SimpleDateFormat. The format's pattern is switched per bind,
 * depending on whether the time falls on the current local day and whether the device uses 24-hour
 * time.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.timeline

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.TimeLineItemBinding
import app.analytics.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeLineAdapter : RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>() {
    companion object {
    }

    class TimeLineViewHolder(private val binding: TimeLineItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun setTime(time: String) {
            binding.timeText.text = time
        }
    }

    private var baseTime: Long = 0L
    private val timeFormat: SimpleDateFormat
    /**
     * Locale-specific patterns built from skeletons, so field order and separators follow the
     * default locale at construction.
     */
    private val sameDayPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "h:mma");
    private val sameDayPattern24 = DateFormat.getBestDateTimePattern(Locale.getDefault(), "H:mm");
    private val differentDayPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "h:mma");
    private val differentDayPattern24 = DateFormat.getBestDateTimePattern(Locale.getDefault(), "H:mm");

    init {
        timeFormat = SimpleDateFormat(sameDayPattern, Locale.getDefault())
    }

    fun setBaseTime(time: Long) {
        baseTime = time
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineAdapter.TimeLineViewHolder {
        val binding: TimeLineItemBinding = TimeLineItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)

        return TimeLineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        bindTimeLabel(holder, position)
    }

    fun bindTimeLabel(holder: TimeLineViewHolder, position: Int) {
        // Example: position 3 with a slotMillis of 1,800,000 lands 5,400,000 ms, 90 minutes, after
        // baseTime.
        val time = baseTime + position * TimeUtils.INSTANCE.slotMillis
        val localTime: String
        // Same-day is judged against the clock at bind time, so a label bound before midnight can
        // format differently when rebound after it.
        if (TimeUtils.INSTANCE.isSameLocalDay(System.currentTimeMillis(), time)) {
            if (DateFormat.is24HourFormat(holder.itemView.context)){
                // The shared format's pattern is replaced before every format call, so a label
                // never relies on the pattern left by a previous bind.
                timeFormat.applyLocalizedPattern(sameDayPattern24)
            }else{
                timeFormat.applyLocalizedPattern(sameDayPattern)
            }
            localTime = timeFormat.format(Date(time))
        } else {
            if (DateFormat.is24HourFormat(holder.itemView.context)){
                timeFormat.applyLocalizedPattern(differentDayPattern24)
            }else{
                timeFormat.applyLocalizedPattern(differentDayPattern)
            }
            localTime = timeFormat.format(Date(time))
        }
        holder.setTime(localTime)
    }

    override fun getItemCount(): Int {
        // One item per slot over eight times dayMillis.
        return (TimeUtils.INSTANCE.dayMillis * 8 / TimeUtils.INSTANCE.halfHourMillis).toInt()
    }
}
