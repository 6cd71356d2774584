/*
 * Makes the underlined span clickable with OnTapCguReference for its ConnectedPopin and
 * ClickableLambda.
 */
package payment.popin

import tech.skot.core.view.ScaleDsl

class UnderlinedClickAction(private val popin: ConnectedPopin):(ScaleDsl.ScaleBuilder) -> Unit{
    override fun invoke(p1: ScaleDsl.ScaleBuilder) {

        p1.clickable(OnTapCguReference(popin),ClickableLambda)
    }

}
