// The framework's and the app's classes and helpers under the other names this package's callers give them.
package gq

/** A moment, under the names that its callers give it. */
typealias Instant = kotlinx.datetime.Instant
typealias e_2 = kotlinx.datetime.Instant
/** The time zone of the device, as its callers reach it. */
object CalendarUtils {
    object CalendarDefaults {
        fun timeZone() = kotlinx.datetime.TimeZone.currentSystemDefault()
    }
}
/** A receipt's moment, under the name that its header takes it by. */
typealias ActionListener = kotlinx.datetime.Instant
