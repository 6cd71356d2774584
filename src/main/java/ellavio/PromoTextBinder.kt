/*
 * Renders a span list into the promo text view of the owner's binding. The unchecked cast assumes
 * every element is an SKSpan, and the binding must be an AddProductCardBinding.
 */
package ellavio

import app.ui.binding.AddProductCardBinding as PromoItemBinding
import spans.TextBinder

internal class PromoTextBinder(private val owner: CresResponse) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val act = (owner.binding as PromoItemBinding).promo.tvPromo
        @Suppress("UNCHECKED_CAST")
        TextBinder.bind(act, list as List<tech.skot.core.view.SKSpan>)
    }
}
