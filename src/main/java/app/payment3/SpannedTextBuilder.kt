/*
 * Builds the picker's date label from two spans: the label in Quicksand and the label color, then
 * the date in bold Helvetica and the date color.
 */
package app.payment3

import app.factory.fontSet
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import kotlinx.datetime.Instant

class SpannedTextBuilder(private val presenter: PaymentDatePresenter, private val date: Instant) : Function1<ScaleBuilder, kotlin.Unit> {
    override fun invoke(p0: ScaleBuilder) {
        val fonts = fontSet
        p0.font(fonts.quicksand, LabelFontSpan(presenter))
        p0.font(fonts.helveticaBold, DateFontSpan(date))
    }
}
