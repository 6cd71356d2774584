package review

import app.factory.viewInjector
import cybetia.SessionSource
import tech.skot.core.components.SKComponent

/**
 * The banner that asks to rate a product: a review card, hidden until its product is known; a tap
 * on it hands the product's name on to [onTap].
 */
class ReviewBanner(
    connectedState: SessionSource,
    onTap: (String) -> Unit,
) : SKComponent<ReviewItemVC>() {

    override val view: ReviewItemVC =
        viewInjector.reviewItem(true, ReviewInformationsFormTitleAction { onTap(productName) })

    // The poll that the banner shows is fetched with it (the promos tab only follows the poll's state).
    init {
        launchCoroutine { (connectedState as cybetia.ConnectedState).pollRepository.statusCache.get(null) }
    }

    /** The product that the banner asks about, shown as the card's title. */
    var productName: String = ""
        set(value) {
            field = value
            view.setTitle(value)
        }
}
