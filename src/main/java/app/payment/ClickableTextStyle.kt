package app.payment

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

/** Body of the onboarding card step's link: its text. */
object ClickableTextStyle : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(s: ScaleDsl.ScaleBuilder) {
        s.text(analyticsTracker.clickableText())
    }
}
