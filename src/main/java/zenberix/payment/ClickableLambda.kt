/*
 * Span builder that adds a single span built from ClickableStrings.
 */
package zenberix.payment

import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ClickableLambda : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.span(ClickableStrings)
    }
}
