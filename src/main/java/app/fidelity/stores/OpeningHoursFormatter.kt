package app.fidelity.stores

import storeflow.Route
import app.collections.twoDigits
import kotlinx.datetime.LocalDateTime

/**
 * Renders a Route as "<from> - <to>". Hours are unpadded, minutes are written with two digits, and dates
 * are ignored.
 */
object OpeningHoursFormatter : (Route) -> String {
    override fun invoke(interval: Route): String {
        val pretty = { dayHour: LocalDateTime ->
            val hour = dayHour.hour
            val minute = dayHour.minute

            "${hour}h${minute.twoDigits()}"
        }

        return "${pretty(interval.from)} - ${pretty(interval.to)}"
    }
}
