package app.fidelity.stores

import storeflow.Route
import app.core.padLeft
import kotlinx.datetime.LocalDateTime

/**
 * Renders a Route as "<from> - <to>". Hours are unpadded, minutes go through padLeft, and dates
 * are ignored.
 */
object OpeningHoursFormatter : (Route) -> String {
    override fun invoke(interval: Route): String {
        val pretty = { dayHour: LocalDateTime ->
            val hour = dayHour.hour
            val minute = dayHour.minute

            "${hour}h${padLeft(minute)}"
        }

        return "${pretty(interval.from)} - ${pretty(interval.to)}"
    }
}
