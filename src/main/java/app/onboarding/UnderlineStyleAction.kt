/*
 * Style action that only sets the builder's colour to the tracker's underlineColor.
 */
package app.onboarding

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

object UnderlineStyleAction : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.setColor(analyticsTracker.underlineColor)
    }
}
