/*
 * Builds a styled text: the account headline in the primary style, a space, the detail text in the
 * secondary style, a newline, then the headline again in the tertiary style. The texts are read
 * from accountStore on each invoke.
 */
package app.onboarding

import app.factory.accountStore
import tech.skot.core.view.ScaleDsl

object SponsorshipSpannedText : Function1<ScaleDsl.ScaleBuilder, Unit> {

    override fun invoke(sb: ScaleDsl.ScaleBuilder) {
        sb.span(text = accountStore.headlineText(), style = PrimaryColorStyle.instance)
        sb.text(txt = " ")
        sb.span(text = accountStore.detailText(), style = SecondaryColorStyle.instance)
        sb.text(txt = "\n")
        sb.span(text = accountStore.headlineText(), style = TertiaryColorStyle.instance)
    }
}

// The styles and the builder's plain text under the names this text reads them by.
private val PrimaryColorStyle.instance get() = this
private val SecondaryColorStyle.instance get() = this
private val TertiaryColorStyle.instance get() = this
/**
 * Plain text goes in through append, with no style attached.
 */
private fun ScaleDsl.ScaleBuilder.text(txt: String) = append(txt)
