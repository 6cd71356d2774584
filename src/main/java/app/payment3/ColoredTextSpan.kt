/*
 * Appends the DateItem's date, formatted by DateFormatters.weekdayDayMonth, to the span being
 * built.
 */
package app.payment3

import dateformat.DateFormatters
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class ColoredTextSpan(private val item: DateItem) : Function1<ScaleBuilder, kotlin.Unit> {
    override fun invoke(p0: ScaleBuilder) {
        p0.append(DateFormatters.weekdayDayMonth.format(item.date))
    }
}
