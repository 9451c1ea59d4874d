/*
 * Lists the programmes of one guide row. They are read afresh on each call from the extra of the
 * control's listener when the control is a DialogCallback. Each programme view's click and focus
 * change is forwarded to the control with the view's adapter position at that moment.
 */
package epg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.guide.ProgramItemView
import async.list.control.ListControl
import async.list.loader.DelegatingListControl
import async.list.loader.DialogCallback
import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram

/**
 * Adapter of one guide row's programmes, those held by its [control]'s state. Clicks and focus changes go to the
 * control. A change rebinds the items so that ended programmes show as ended.
 */
class ProgramGuideAdapter(private var control: ListControl<DVBChannel, EpgProgram>) :
    RecyclerView.Adapter<ProgramGuideAdapter.ProgramHolder>() {

    class ProgramHolder(val item: ProgramItemView<EpgProgram>) : RecyclerView.ViewHolder(item.getView())

    /**
     * This is empty when the control is not a DialogCallback, or when its listener or extra is
     * missing or is not a list; the row then shows no items.
     */
    @Suppress("UNCHECKED_CAST")
    private val programs: List<EpgProgram>
        get() = ((control as? DialogCallback)?.listener?.extra as? List<EpgProgram>).orEmpty()

    fun setControl(control: ListControl<DVBChannel, EpgProgram>) {
        this.control = control
    }

    override fun getItemCount(): Int = programs.size

    /**
     * The programme's start time in milliseconds is its id, so an id follows the programme rather
     * than its position.
     */
    override fun getItemId(position: Int): Long = programs[position].entryStartUtcMillis

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramHolder =
        ProgramHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_epg_program, parent, false) as ProgramItemView<EpgProgram>)

    override fun onBindViewHolder(holder: ProgramHolder, position: Int) {
        val program = programs[position]
        val view = holder.item.getView()
        holder.item.bind(program)
        // bindingAdapterPosition is read when the event fires, not at bind time, so it reflects
        // later moves. It is NO_POSITION (-1) if the item has since left the adapter.
        view.setOnClickListener {
            control.onItemClick(control as? DelegatingListControl, program, it, holder.bindingAdapterPosition)
        }
        view.setOnFocusChangeListener { v, hasFocus ->
            holder.item.onFocusChanged(v, hasFocus)
            control.onItemFocusChange(control as? DelegatingListControl, program, v, holder.bindingAdapterPosition, hasFocus)
        }
    }

    override fun onViewRecycled(holder: ProgramHolder) {
        holder.item.onRecycled()
    }
}
