/*
 * Binds the card's description text view to the SKSpan elements of the given list, ignoring
 * elements of any other type.
 */
package app.storemap

import tech.skot.core.view.SKSpan
import uikit.TextBinder

public class DescriptionBinder(
    private val view: StoreMapCardView2,
) : (List<Any>) -> Unit {
    override fun invoke(dot: List<Any>) {
        TextBinder.bind(view = view.binding.tvDescription, spans = dot.filterIsInstance<SKSpan>())
    }
}
