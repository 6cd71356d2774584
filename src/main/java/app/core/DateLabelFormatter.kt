package app.core

import app.factory.strings
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDateTime

/** The label of a day in a store's week of opening hours: "today" for the reference day, else the weekday's name. */
object DateLabelFormatter {
    fun format(day: LocalDateTime, reference: LocalDateTime): String =
        if (day.date == reference.date) strings.storeHoursToday else dayName(day.dayOfWeek)

    // The weekday names as the store hours' other texts write them (app/fidelity/stores/StoreHoursFormatter.kt).
    private fun dayName(day: DayOfWeek): String = when (day) {
        DayOfWeek.MONDAY -> "lundi"
        DayOfWeek.TUESDAY -> "mardi"
        DayOfWeek.WEDNESDAY -> "mercredi"
        DayOfWeek.THURSDAY -> "jeudi"
        DayOfWeek.FRIDAY -> "vendredi"
        DayOfWeek.SATURDAY -> "samedi"
        else -> "dimanche"
    }
}
