/*
 * Span builder that appends nothing, for places that need a builder but no text.
 */
package zenberix.payment

import tech.skot.core.view.ScaleDsl.ScaleBuilder

object EmptySpannedLambda : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
    }
}
