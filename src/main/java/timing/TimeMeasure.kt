package timing

/**
 * Ids taken from the clock: the current time in milliseconds, modulo a bound.
 */
object TimeMeasure {
    @JvmStatic
    fun measureMillis(bound: Long): Long = System.currentTimeMillis() % bound
}
