package app.storemap

import app.core.ReflectionFactory
import design.DrawableRef

/**
 * Binds the given drawable to the card's store image view.
 */
public class StoreImageBinder(private val view: StoreMapCardView2) : (DrawableRef) -> Unit {
    override fun invoke(icon: DrawableRef) {
        ReflectionFactory.bind(
            view = view.binding.storeInfoCardImageView,
            icon = icon
        )
    }
}
