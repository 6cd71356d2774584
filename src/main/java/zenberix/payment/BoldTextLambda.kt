/*
 * Span builder that styles what BoldTextSpan writes with accountStore's highlightStyle().
 */
package zenberix.payment

import app.factory.accountStore
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object BoldTextLambda : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.styled(accountStore.highlightStyle(), BoldTextSpan)
    }
}
