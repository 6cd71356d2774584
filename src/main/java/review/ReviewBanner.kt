package review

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

    /** The card's model: a tap hands on its form title, the product's name. */
    private val state = ReviewInformationsState(connectedState, onTap)

    override val view: ReviewItemVC = state.view as ReviewItemVC

    // The poll that the banner shows is fetched with it (the promos tab only follows the poll's state).
    init {
        launchCoroutine { (connectedState as cybetia.ConnectedState).pollRepository.statusCache.get(null) }
    }

    /** The product that the banner asks about, shown as the card's title. */
    var productName: String = ""
        set(value) {
            field = value
            state.formTitle = value
            view.setTitle(value)
        }
}
