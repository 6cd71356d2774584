/*
 * Drives a store-map card: it owns a message queue, a navigation state and a polling launcher
 * whose action is MakeFavoriteAction, and builds the card view from them. setStore fills the card
 * from the model's CardData or hides it. loadStore makes a store favorite, refreshes the card
 * through setStore, then shows a message describing the store. The model is reached by casting
 * state to StoreMapCardModel, so that state must implement the interface.
 */
package app.storemap

import app.dialog.DialogButton.ErrorAction
import app.dialog.MessageManager
import app.store.text.StoreText
import app.transaction.PollingLauncher
import app.ui2.ScopedChildrenState
import kotlinx.datetime.Clock
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import cybetia.SessionSource
import dateformat.DistanceLabel
import dateformat.openStatusLabel
import dateformat.storeLabel
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import screen.NavigationState
import uikit.SpanListFactory

/**
 * Store presenter for a store-map card.
 */
public class StoreMapCardPresenter(
    public val connectedState: SessionSource,
    public val onClick: () -> Unit,
    isReminder: Boolean,
) : ScopedChildrenState(connectedState, 1) {

    public val storeState: NavigationState = NavigationState()
    override fun getStateFlow(): NavigationState = storeState

    public val messageQueue: MessageManager = MessageManager()
    private val storeQuery: PollingLauncher =
        PollingLauncher(onAction = MakeFavoriteAction(this))

    override val content: MessageManager = messageQueue
    override val footer: NavigationState = storeState
    override val actions: PollingLauncher = storeQuery

    /**
     * The polling launcher's button is visible only when isReminder is true; the card's target
     * runs TapMoreInfoAction.
     */
    override val cardView: StoreMapCardView = sessionManager.createStoreMapCard(
        primary = messageQueue.view,
        secondary = storeState.loaderView,
        tertiary = storeQuery.buttonSpec,
        tertiaryVisible = isReminder,
        target = TapMoreInfoAction(this),
        properties = ArrayList(),
        accessibilityLabel = cacheStore.cardImage,
        secondaryImage = cacheStore.secondaryCardImage,
    )

    /**
     * Read by MakeFavoriteAction and TapMoreInfoAction, which both do nothing while it is null;
     * setStore assigns it.
     */
    public var storeId: String? = null

    /**
     * Makes the store the favorite one, refreshes the card and shows a message about the store.
     */
    public suspend fun loadStore(storeId: String) {
        (state as StoreMapCardModel).makeStoreFavorite(storeId = storeId)
        // The refresh comes after makeStoreFavorite so the card's favorite flag reflects the new
        // state.
        setStore(storeId = storeId)
        val store = (state as StoreMapCardModel).getStore(storeId = storeId)
        if (store != null) {
            messageQueue.show(
                title = null,
                message = StoreText.describeStore(store),
                isError = false,
                primary = ErrorAction(analyticsTracker.retryLabel(), OnClickInvoker(this)),
            )
        }
    }

    public suspend fun setStore(storeId: String?) {
        this.storeId = storeId
        if (storeId != null) {
            // Local time in the system default zone, passed to the model to compute the opening
            // wording and open flag.
            val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            val storeMap = (state as StoreMapCardModel).getCardData(storeId = storeId, now = now)
            if (storeMap != null) {
                cardView.showTitle(storeMap.name)
                val spans = SpanListFactory.skSpannedString(DistanceLabel(storeMap))
                cardView.setStores(spans)
                cardView.showDetails(storeMap.openStatusLabel())
                cardView.showBanner(storeMap.storeLabel())
                cardView.setFavorite(storeMap.isFavorite)
            }
            // The card is made visible even when getCardData returned null, keeping whatever
            // content it showed before.
            cardView.setVisible(true)
        } else {
            cardView.setVisible(false)
        }
    }
}
