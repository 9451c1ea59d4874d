package listeners

/**
 * Called when a view is shown or hidden.
 */
fun interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
