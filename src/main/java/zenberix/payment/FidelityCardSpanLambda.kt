/*
 * Span builder that writes TypeHelper's card label at half relative size, then a span holding a
 * space and the card number.
 */
package zenberix.payment

import app.core.TypeHelper
import tech.skot.core.view.ScaleDsl.ScaleBuilder
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

class FidelityCardSpanLambda(
    val cardInfos: FidelityCardInfos,
    val cardNumber: String
) : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.relativeSize(TypeHelper.cardLabel(cardInfos), 0.5f)
        builder.span(
            BoldLabelLambda(cardNumber)
        )
    }
}
