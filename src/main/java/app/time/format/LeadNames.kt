// The app's date formats under the names this package's callers give them.
package app.time.format

/** Month and year, "MM/yy". */
val monthYearFormat: dateformat.DateFormatter get() = dateformat.DateFormatters.monthYear
