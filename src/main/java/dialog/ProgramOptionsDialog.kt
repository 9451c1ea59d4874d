package dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import nz.co.zaldelio.FreeviewLiveTV.R

/**
 * Options dialog of a programme that hasn't started: details (the schedule button) or cancel. Back cancels;
 * each choice calls the caller's action, which dismisses the dialog.
 */
class ProgramOptionsDialog(activity: Activity) : Dialog(activity) {
    private var onScheduleClick: (() -> Unit)? = null
    private var onNegativeClick: (() -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_epg_program)
        findViewById<View>(R.id.program_option_schedule).setOnClickListener { onScheduleClick?.invoke() }
        findViewById<View>(R.id.program_option_cancel).setOnClickListener { onNegativeClick?.invoke() }
    }

    fun setOnScheduleClick(action: () -> Unit) {
        onScheduleClick = action
    }

    fun setOnNegativeClick(action: () -> Unit) {
        onNegativeClick = action
    }

    fun setOnCancelClick(action: () -> Unit) {
        setOnCancelListener { action() }
    }

    fun setOnDismissClick(action: () -> Unit) {
        setOnDismissListener { action() }
    }
}
