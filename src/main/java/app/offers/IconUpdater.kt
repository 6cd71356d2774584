package app.offers

import styles.DrawableRef

/**
 * Sets the icon of the presenter's action button when an icon is given.
 */
class IconUpdater(
    private val presenter: OfferViewHolderB
) : (DrawableRef?) -> Unit {

    /**
     * A null icon leaves the button's current icon unchanged.
     */
    override operator fun invoke(actionIcon: DrawableRef?) {
        actionIcon?.let {
            presenter.binding.actionButton.setIconResource(it.resId)
        }
    }
}
