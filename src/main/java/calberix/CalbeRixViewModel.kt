/*
 * Builds a card-flow screen whose header is a titled popup, and combines that popup's title bar, a
 * message store, a data store and a navigation store into one connected presenter. The popup's
 * secondary action launches a rating submission that carries the service id, ticket id and cart
 * amount given at construction.
 */
package calberix

import app.components.DataStore
import app.core.BaseItem
import app.core.ItemDelegate
import app.core.NavigationState
import app.deeplink.toSpannableText
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import card.api.AbstractCardFlowScreen
import cybetia.SessionProvider

class CalbeRixViewModel(
    calbeRixState: SessionProvider,
    cartAmount: String,
    ticketId: Int,
    serviceId: Int
) : AbstractCardFlowScreen(calbeRixState) {

    /**
     * The primary action is an empty lambda, so only the secondary action does anything.
     */
    private val cartController =
        TitledPopup(
            analyticsTracker.titleText.toSpannableText(),
            CardSectionView.TitleAction.TextAction(
                analyticsTracker.primaryText
            ) { },
            CardSectionView.TitleAction.TextAction(
                analyticsTracker.secondaryText
            ) {
                // Here this is the view model itself, because the lambda has no receiver of its
                // own.
                this.launch(
                    RatingSubmitCoroutine(
                        this,
                        serviceId,
                        ticketId,
                        cartAmount
                    )
                )
            }
        )
    private val cartStore: NavigationState = NavigationState()
    private val paymentStore: MessageManager = MessageManager()
    private val dataStore: DataStore = DataStore()

    /**
     * Declared after the popup and the three stores because property initializers run in order;
     * moved above them, it would receive values that are not yet initialized.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("commentaryView") override val presenter: ItemDelegate =
        sessionManager.createConnectedScope(
            this,
            cartController.titleBar,
            paymentStore.messages,
            dataStore.state,
            cartStore.navigation
        )

    override val header: BaseItem
        get() = cartController

    override val title: BaseItem?
        get() = paymentStore

    override fun getErrorPanel(): DataStore {
        return dataStore
    }

    override fun getCartStore(): NavigationState? {
        return cartStore
    }

}
