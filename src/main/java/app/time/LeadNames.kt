// kotlinx-datetime's instants and zones under the names this package's callers give them.
package app.time

import kotlinx.datetime.toLocalDateTime

/** Instants, as the card summary reads a card's expiry. */
object Timestamp {
    fun fromEpochMillis(millis: Long): kotlinx.datetime.Instant = kotlinx.datetime.Instant.fromEpochMilliseconds(millis)
}

/** The device's time zone. */
object TimeZoneRef {
    val local: kotlinx.datetime.TimeZone get() = kotlinx.datetime.TimeZone.currentSystemDefault()
}

/** This instant's date and time in [zone]. */
fun kotlinx.datetime.Instant.toDateTime(zone: kotlinx.datetime.TimeZone) = toLocalDateTime(zone)
