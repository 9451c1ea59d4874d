/*
 * Base RecyclerView that lays items out horizontally, ignores child focus scroll requests and is
 * not focusable itself.
 */
package nz.co.zaldelio.FreeviewLiveTV.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

abstract class ManualScrollRecyclerView(context: Context, attributeSet: AttributeSet?, defStyle: Int) : RecyclerView(context, attributeSet, defStyle) {
    init {
        layoutManager = ManualLinearLayoutManager(context)
        isFocusable = false
        // With a cache size of 0, views that scroll off go straight to the recycled pool.
        setItemViewCacheSize(0)
    }
}
