/*
 * Shows exactly one of the two favorite buttons: the "is favorite" button when the flag is true,
 * otherwise the "make favorite" button.
 */
package app.fidelity.stores

import app.widget.setVisible

class FavoriteButtonBinder(private val delegate: StoreDetailsDelegate) : (Boolean) -> Unit {
    override fun invoke(showRemoveAsFavoriteLabel: Boolean) {
        val binding = delegate.binding
        binding.isFavoriteButton.setVisible(showRemoveAsFavoriteLabel)
        binding.makeFavoriteButton.setVisible(!showRemoveAsFavoriteLabel)
    }

}
