// A moment as a shared receipt's file name carries it.
package dates

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** [instant] in [zone] as year, month, day, hour and minute, with no character that a file name forbids. */
fun dateForFileName(instant: Instant, zone: TimeZone): String = instant.toLocalDateTime(zone).let {
    "%04d%02d%02d_%02d%02d".format(it.year, it.monthNumber, it.dayOfMonth, it.hour, it.minute)
}
