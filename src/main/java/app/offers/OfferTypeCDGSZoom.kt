/*
 * Card item for one offer that builds five PollingLauncher buttons, a message manager and a
 * navigation state, then hands their views and the offer data to the view injector. The state
 * field decides which of the clip and clipped buttons is visible: refreshButtons hides both, then
 * shows the clip button for Idle, or the clipped button with its label for Clipped. The
 * constructor runs refreshButtons once, and after changing state, callers must run it again for
 * the buttons to follow. The presenter getters expose these buttons to CardHeaderBase in the card,
 * header, footer, badge and overlay roles.
 */
package app.offers

import app.button.ButtonVC
import app.core.base.BaseItem
import app.core.base.ItemDelegate
import app.core.base.NavigationState
import app.dialog.MessageManager
import app.factory.viewInjector
import app.style.ColorTier
import app.transaction.PollingLauncher
import app.ui2.ChipSection
import cardheader.CardHeaderBase
import cybetia.SessionSource
import prompt.ImageWithFallback
import tech.skot.core.view.SKSpan

class OfferTypeCDGSZoom(
    connectedState: SessionSource,
    image: ImageWithFallback,
    title: String,
    offerId: String,
    offerKey: String,
    endDate: ArrayList<SKSpan>,
    chips: ArrayList<SKSpan>,
    loadingState: LoadingState,
    discountColor: ColorTier,
    enabledItems: List<*>?,
    chip1: ChipSection.Chip?,
    chip2: ChipSection.Chip?,
    extra: OfferActionHandler,
    onTapHowToEnjoy: () -> Unit,
    state: OfferTypeCDGSZoom.State,
) : CardHeaderBase(connectedState, 1) {

    /**
     * Idle shows the clip button; Clipped shows the clipped button carrying its label.
     */
    sealed class State {

        object Idle : State()
        data class Clipped(val label: String) : State()

    }

    val onTapHowToEnjoy = onTapHowToEnjoy
    var state: State = state

    internal val messageManager = MessageManager()

    private val navigationState = NavigationState()

    /**
     * Tapping this button runs TriggerClipOfferCallbackHolder with this card's offer id and key.
     */
    private val clipButton = PollingLauncher(
        15,
        null,
        null,
        null,
        null,
        TriggerClipOfferCallbackHolder(this, offerId, offerKey)
    )

    /**
     * Built with no callback, unlike the clip button.
     */
    private val clippedButton = PollingLauncher(31, null, null, null, null, null)

    // Hidden while there is nothing in the list
    private val activateButton = PollingLauncher(
        11,
        null,
        enabledItems.isNullOrEmpty(),
        null,
        null,
        ActivateOfferCallbackHolder(this, extra)
    )

    private val howToEnjoyButton = PollingLauncher(
        15,
        null,
        null,
        null,
        null,
        onTapHowToEnjoy
    )

    /**
     * Each button view is cast to ButtonVC, so construction fails if a launcher produces any other
     * view type.
     */
    private val offerView =
        viewInjector.offerTypeCDGSZoom(
            clippedButton.view as ButtonVC,
            messageManager.view,
            clipButton.view as ButtonVC,
            howToEnjoyButton.view as ButtonVC,
            navigationState.view,
            activateButton.view as ButtonVC,
            loadingState,
            endDate,
            image,
            chips,
            title,
            discountColor,
            chip1,
            chip2,
            ShowNoOfferHolder(this),
        )

    init {
        refreshButtons()
    }

    fun refreshButtons() {
        clipButton.setHidden(true)
        clippedButton.setHidden(true)

        // For example, state Clipped("Added") leaves the clip button hidden and shows the clipped
        // button labelled Added.
        when (state) {
            State.Idle -> {
                clipButton.setHidden(false)
            }
            is State.Clipped -> {
                clippedButton.setHidden(false)
                clippedButton.setLabel((state as State.Clipped).label)
            }
        }
    }

    val chips: NavigationState
        get() = navigationState

    val content: ItemDelegate
        get() = offerView

    override fun g() = content

    override fun getCardPresenter(): PollingLauncher = clippedButton

    override fun getHeaderPresenter(): BaseItem = messageManager

    override fun getFooterPresenter(): BaseItem = clipButton

    override fun getBadgePresenter(): PollingLauncher = howToEnjoyButton

    override fun getOverlayPresenter(): PollingLauncher = activateButton
}
