package listeners

/**
 * Hears that a view was shown or hidden.
 */
fun interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
