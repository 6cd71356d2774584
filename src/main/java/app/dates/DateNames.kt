// The dates under the names that the anti-waste payment screen reads them by.
package app.dates

/** An ISO-8601 date and time, as the server sends an offer's dates, as an instant. */
fun parseDate(text: String): kotlinx.datetime.Instant = kotlinx.datetime.Instant.parse(text)
