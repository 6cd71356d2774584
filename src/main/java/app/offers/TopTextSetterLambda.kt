/*
 * Writes each string it receives into the description text of t's binding, cast to
 * ImageDescriptionBinding.
 */
package app.offers

import app.ui.binding.ImageDescriptionBinding

internal class TopTextSetterLambda(private val t : OfferViewHolderB) : (String) -> Unit {
    override fun invoke(invoke: String) {
        (t.binding as ImageDescriptionBinding).description.text = invoke
    }
}
