package app.offers

import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.screen.BaseItem
import app.screen.ItemDelegate
import app.transaction.PollingLauncher
import app.ui2.PanelSection
import prompt.ImageWithFallback

/**
 * A coupon panel; the action button applies couponCode to the content and clears any earlier
 * error.
 */
class CouponOfferModel(
    image: ImageWithFallback,
    section: String?,
    title: String,
    private val couponCode: String?,
) : PanelSection(3) {
    /** The form that the type N/K offer's clip and tap write: the session first, the offer's key as the code. */
    constructor(image: ImageWithFallback, connectedState: cybetia.SessionSource, title: String, offerKey: String?) :
        this(image, null, title, offerKey)

    private val loadingState = MessageManager()
    val errorState = EventHolder()
    /**
     * The button is shown only when couponCode is neither null nor empty.
     */
    private val actionButton = PollingLauncher(
        shows = !couponCode.isNullOrEmpty(),
        onClick = {
            errorState.reset()
            couponCode?.let { contentModel.useCouponCode(it) }
        }
    )
    private val contentModel: OfferZoomView = sessionManager.createCouponContent(
        loadingState.state, errorState.state,
        actionButton.buttonSpec, image, title,
        {
            // Passed to the content to show the coupon message through loadingState, with an error
            // action that has no handler.
            loadingState.show(
                analyticsTracker.couponMessageTitle(), analyticsTracker.couponMessageText(),
                action = AlertSpec.ErrorAction(analyticsTracker.couponMessageAction(), null)
            )
        },
        section
    )

    fun getItemDelegate(): ItemDelegate = contentModel
    fun getActionButton(): PollingLauncher = actionButton
    fun getLoadingItem(): BaseItem = loadingState
    fun getErrorItem(): BaseItem = errorState

    // The panel's variant 3 parts (R5) and its view, from the getters above.
    override fun view(): ItemDelegate = getItemDelegate()
    override fun createCenterNode(): BaseItem = getLoadingItem()
    override fun createRightNode(): BaseItem = getErrorItem()
    override fun createTrailingNode(): PollingLauncher = getActionButton()
}
