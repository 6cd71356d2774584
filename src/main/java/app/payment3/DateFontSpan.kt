/*
 * Colors the date text that DateColorSpan appends with colorSet.dateColor; SpannedTextBuilder
 * nests this inside the bold font span.
 */
package app.payment3

import app.factory.colorSet
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import kotlinx.datetime.Instant

class DateFontSpan(private val date: Instant) : Function1<ScaleBuilder, kotlin.Unit> {
    override fun invoke(p0: ScaleBuilder) {
        p0.colored(colorSet.dateColor, DateColorSpan(date))
    }
}
