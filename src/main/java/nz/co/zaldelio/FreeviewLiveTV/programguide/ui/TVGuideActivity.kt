/*
 * Shows the guide screen: it inflates activity_tvguide, paints the root constraint layout a
 * near-black background, and receives schedule selections from EpgFragment through its callback
 * interface.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.ui

import android.graphics.Color
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import nz.co.zaldelio.FreeviewLiveTV.R
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.ProgramGuideSchedule
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs.EPGData
import nz.co.zaldelio.FreeviewLiveTV.programguide.ui.epgFragment.EpgFragment

class TVGuideActivity : FragmentActivity(), EpgFragment.OnEpgFragmentInteraction {
    override fun onScheduleSelected(epgData: ProgramGuideSchedule<EPGData>, position: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tvguide)
        // findViewById must run after setContentView, or the layout isn't inflated and the lookup
        // returns null.
        val constraint = findViewById<ConstraintLayout>(R.id.const_layout)
        constraint.setBackgroundColor(Color.parseColor("#0d0d0d"))
    }
}
