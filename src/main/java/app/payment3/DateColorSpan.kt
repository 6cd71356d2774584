/*
 * Appends an instant, formatted by the full-date formatter, to the span being built; DateFontSpan
 * wraps it in the date color.
 */
package app.payment3

import dateformat.DateFormatters
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import kotlinx.datetime.Instant

class DateColorSpan(private val date: Instant) : Function1<ScaleBuilder, kotlin.Unit> {
    override fun invoke(p0: ScaleBuilder) {
        p0.append(DateFormatters.getFullDate().formatInstant(date))
    }
}
