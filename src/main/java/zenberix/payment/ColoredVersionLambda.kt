/*
 * Span builder that appends analyticsTracker's coloredText() and applies no style of its own.
 */
package zenberix.payment

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ColoredVersionLambda : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(analyticsTracker.coloredText())
    }
}
