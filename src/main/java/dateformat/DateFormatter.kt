/*
 * Formats kotlinx instants and local dates as text through one SimpleDateFormat built from the
 * given pattern, with French day and month names. Local dates take the instant path at midnight in
 * the system time zone, and the pattern is applied in the JVM default zone, so the day printed is
 * the date given.
 */
package dateformat

import kotlinx.datetime.Instant as e_2
import kotlinx.datetime.LocalDate as f_2
import kotlinx.datetime.LocalDate as h_2
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toJavaLocalDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatter(pattern: String) {

    private val formatter = SimpleDateFormat(pattern, Locale.FRANCE)

    fun formatInstant(instant: e_2): String {
        return formatter.format(Date(instant.toEpochMilliseconds()))
    }

    fun formatLocalDate(localDate: f_2): String {
        val date = localDate.toJavaLocalDate()
        // The java LocalDate only supplies year, month and day to rebuild a kotlinx LocalDate for
        // the start-of-day conversion.
        val dateTime = h_2(date.year, date.month, date.dayOfMonth)
        return formatInstant(dateTime.atStartOfDayIn(TimeZone.currentSystemDefault()))
    }

    fun format(instant: e_2): String = formatInstant(instant)

    fun format(localDate: f_2): String = formatLocalDate(localDate)

    /** The formatter itself, for the callers that read it as a lazy value or call it. */
    val value: DateFormatter get() = this

    /**
     * Calling the formatter with no arguments returns it, like calling its factory.
     */
    operator fun invoke(): DateFormatter = this
}
