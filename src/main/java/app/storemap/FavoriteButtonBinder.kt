/*
 * Toggles the card's two favorite controls so one is visible at a time: btnIsFavorite when
 * favorite is true, makeFavorite otherwise.
 */
package app.storemap

import app.widget.ViewUtils

public class FavoriteButtonBinder(
    private val view: StoreMapCardView2,
) : (Boolean) -> Unit {

    override fun invoke(favorite: Boolean) {
        val binding = view.binding
        ViewUtils.setVisible(view = binding.btnIsFavorite, visible = favorite)
        ViewUtils.setVisible(view = binding.makeFavorite, visible = !favorite)
    }
}
