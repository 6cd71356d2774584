/*
 * Span builder that appends a newline, then analyticsTracker's linkText(), so the link text starts
 * on its own line.
 */
package zenberix.payment

import app.factory.analyticsTracker
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ClickableNewlineLambda : (ScaleBuilder) -> Unit {
    public override fun invoke(builder: ScaleBuilder) {
        builder.append("\n")
        builder.append(analyticsTracker.linkText())
    }
}
