/*
 * Span builder that styles the text ColoredLambda appends with accountStore's highlightStyle().
 */
package zenberix.payment

import app.factory.accountStore
import tech.skot.core.view.ScaleDsl.ScaleBuilder

object BoldColoredLambda : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.styled(accountStore.highlightStyle(), ColoredLambda)
    }
}
