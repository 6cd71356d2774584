/*
 * Builder callback that puts the underline hint text from analyticsTracker into a scale builder.
 */
package app.payment

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl

internal object UnderlineHintLambda : Function1<ScaleDsl.ScaleBuilder, Unit> {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.text(analyticsTracker.underlineHintText())
    }
}
