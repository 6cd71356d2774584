/*
 * A type A offer card made from three polling buttons and a dialog manager, whose models feed the
 * factory-built content. applyState decides which button is visible. It runs once at construction
 * and again whenever gotoState is called. The section getters hand the buttons, the dialog manager
 * and the content to the base class.
 */
package app.offers

import app.core.BaseDelegate
import app.core.BaseItem
import app.core.NavigationState
import app.dialog.MessageManager
import app.factory.ServicesKt
import prompt.ImageWithFallback
import app.offers4.HomeScreenContract as StoreSelection
import cybetia.SessionSource
import app.transaction.PollingLauncher
import app.widget.ViewUtils

class OfferTypeA(
    connectedState: SessionSource,
    offerId: String,
    offerKey: String,
    imageUrl: ImageWithFallback?,
    title: String,
    state: OfferTypeAState,
    position: Int,
    picture: String?,
    link: String?,
    tertiaryAction: (() -> Unit)?,
    secondaryAction: StoreSelection.BatchEvent?
) : OfferSectionsBase(connectedState, 1) {
    override val pageState = NavigationState()

    val dialogHost = MessageManager()

    /**
     * With a null picture the default offer label is used, and tapping runs OfferTypeAOnTap with
     * the link, ids and store event.
     */
    val mainButton = PollingLauncher(
        flowData = picture ?: ServicesKt.strings.offerButtonLabel(),
        onClick = OfferTypeAOnTap(this, link, offerId, offerKey, secondaryAction)
    )

    /**
     * Starts without text or a click handler, and applyState gives it its label.
     */
    val rightButton = PollingLauncher()

    val leftButton = PollingLauncher(
        flowData = ServicesKt.strings.offerButtonLabel(),
        onClick = tertiaryAction
    )

    /**
     * The title goes through a TruncatedTextBuilder using the card's position and dialogHost.
     */
    val presenter = ServicesKt.factory.offerTypeAContent(
        dialogHost.messages,
        mainButton.model,
        leftButton.model,
        rightButton.model,
        pageState.navigation,
        imageUrl,
        ViewUtils.listOf(TruncatedTextBuilder(position, title, dialogHost, false, true))
    )

    init {
        // Runs after the buttons are built, because applyState changes them.
        applyState(state)
    }

    /**
     * All three buttons are hidden first, so each state shows at most one of them.
     */
    fun applyState(state: OfferTypeAState) {
        mainButton.setHidden(true)
        leftButton.setHidden(true)
        rightButton.setHidden(true)
        when (state) {
            // In the loading state every button stays hidden, and only the left button's model is
            // disabled.
            OfferTypeAState.LoadingState -> leftButton.model.setEnabled(false)

            is OfferTypeAState.EnAvance -> {
                rightButton.setHidden(false)
                rightButton.setText(state.label)
            }

            // In the dismissed state only the main button is shown.
            OfferTypeAState.DismissedState -> mainButton.setHidden(false)
        }
    }

    /** [applyState] under the name that the clip calls it by. */
    fun gotoState(state: OfferTypeAState) = applyState(state)

    /**
     * The extra section is the left button.
     */
    override fun getExtraSection(): PollingLauncher {
        return leftButton
    }

    /**
     * The info section is the right button.
     */
    override fun getInfoSection(): PollingLauncher {
        return rightButton
    }

    override fun getContent(): BaseDelegate {
        return presenter
    }

    /**
     * The quiz section is the dialog manager.
     */
    override fun getQuizSection(): BaseItem {
        return dialogHost
    }

    /**
     * The store section is the main button.
     */
    override fun getStoreSection(): BaseItem {
        return mainButton
    }

    /**
     * The states that choose which of the card's buttons is visible.
     */
    sealed class OfferTypeAState {

        object LoadingState : OfferTypeAState()

        object DismissedState : OfferTypeAState()

        data class EnAvance(val label: String) : OfferTypeAState()
    }
}
