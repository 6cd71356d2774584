// The framework's and the app's classes and helpers under the other names this package's callers give them.
package calendar

/** A date, as its callers name it. */
typealias Birthdate = kotlinx.datetime.LocalDate
