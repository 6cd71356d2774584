package app.onboarding

import app.factory.accountStore
import tech.skot.core.view.ScaleDsl

object SponsorshipSpannedText : Function1<ScaleDsl.ScaleBuilder, Unit> {

    /**
     * The headline text appears twice: primary-coloured before the detail, then tertiary-coloured
     * on a second line.
     */
    override fun invoke(sb: ScaleDsl.ScaleBuilder) {
        sb.span(text = accountStore.headlineText(), style = PrimaryColorStyle.instance)
        sb.text(txt = " ")
        sb.span(text = accountStore.detailText(), style = SecondaryColorStyle.instance)
        sb.text(txt = "\n")
        sb.span(text = accountStore.headlineText(), style = TertiaryColorStyle.instance)
    }
}
