package app.core

import app.factory.strings
import app.fidelity.stores.dayName
import kotlinx.datetime.LocalDateTime

/** The label of a day in a store's week of opening hours: "today" for the reference day, else the weekday's name, as the store hours write it. */
object DateLabelFormatter {
    fun format(day: LocalDateTime, reference: LocalDateTime): String =
        if (day.date == reference.date) strings.storeHoursToday else dayName(day.dayOfWeek)
}
