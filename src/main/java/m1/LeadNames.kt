// The framework's and the app's classes and helpers under the other names this package's callers give them.
package m1
import kotlinx.datetime.toLocalDateTime as kxToLocalDateTime

/** The moment's date and time in [timeZone]. */
fun kotlinx.datetime.Instant.toLocalDateTime(timeZone: kotlinx.datetime.TimeZone) = kxToLocalDateTime(timeZone)
