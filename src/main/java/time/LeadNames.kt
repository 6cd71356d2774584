// kotlinx-datetime's classes and helpers under the names that this package's callers give them.
package time

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone

object CalendarUtils {
    fun systemDefault() = TimeZone.currentSystemDefault()
}

object DateFormats {
    /** The unit of a price rate's duration: days. */
    val durationUnit = DateTimeUnit.DAY
}
