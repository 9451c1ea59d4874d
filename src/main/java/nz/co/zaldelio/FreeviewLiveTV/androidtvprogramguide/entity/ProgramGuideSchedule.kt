package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity

import org.threeten.bp.Instant

/**
 * One cell of the guide: the time a programme takes on the grid, whether it can be chosen, its title and the
 * programme itself.
 */
class ProgramGuideSchedule<T>(
    val id: Long,
    val startsAtMillis: Long,
    val endsAtMillis: Long,
    val isClickable: Boolean,
    val displayTitle: String?,
    val program: T?
) {
    /** True from the cell's start until its end. */
    val isCurrentProgram: Boolean
        get() = System.currentTimeMillis() in startsAtMillis until endsAtMillis

    companion object {
        fun <T> createScheduleWithProgram(
            id: Long,
            startsAt: Instant,
            endsAt: Instant,
            isClickable: Boolean,
            displayTitle: String?,
            program: T
        ): ProgramGuideSchedule<T> =
            ProgramGuideSchedule(id, startsAt.toEpochMilli(), endsAt.toEpochMilli(), isClickable, displayTitle, program)
    }
}
