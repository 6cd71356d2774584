/*
 * Forwards each Icon it receives to ReflectionFactory.bind, targeting the card's
 * storeInfoCardImageView.
 */
package app.storemap

import app.core.ReflectionFactory
import tech.skot.core.view.Icon

public class StoreImageBinder(private val view: StoreMapCardView2) : (Icon) -> Unit {
    override fun invoke(icon: Icon) {
        ReflectionFactory.bind(
            view = view.binding.storeInfoCardImageView,
            icon = icon
        )
    }
}
