package guide

/**
 * A day of the guide's day row: its label, its date (yyyy-MM-dd) and whether it is the chosen one.
 */
data class DayItem(val value: String, val filterDate: String, var selected: Boolean)
