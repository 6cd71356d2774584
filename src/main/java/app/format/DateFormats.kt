/*
 * Lazily builds shared date formatters for full dates, month-year and month.
 */
package app.format

import dateformat.DateFormatter

object DateFormats {
  val fullDateFormat = lazy { DateFormatter("EEEE d MMMM") }
  val monthYearFormat = lazy { DateFormatter("MMMM yyyy") }
  val monthFormat = lazy { DateFormatter("MMMM") }
}
