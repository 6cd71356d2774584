package app.mycards

import zenberix.payment.ConnectedStateModel
import core.BaseItem
import core.ComponentView
import core.ItemList
import core.NavigationState
import di.viewInjector
import app.dialog.EventHolder
import fr.valtavik.fidelite.model.models.card.LoyaltyCard
import app.loyalty.cards.LoyaltyCardPresenter
import app.loyalty.cards.LoyaltyCardPresenter as Presenter
import cybetia.SessionSource

class MyCardsScreenModel(val connectedState: SessionSource) : ConnectedStateModel(connectedState, 3) {
    val cardsList: ItemList
    override val navigationState: NavigationState
    val eventStore: EventHolder
    override val presenter: MyCardsView
    private var brandsObserved = false

    init {
        cardsList = ItemList(null, false, 15)
        navigationState = NavigationState()
        eventStore = EventHolder()
        // Built after the three components because their views are passed to it.
        presenter = viewInjector.myCards(this, eventStore.view, cardsList.view, navigationState.view)

        // Runs on each cards emission. A non-empty list shows the add-card entry first, then one
        // presenter per card.
        observe((states as MyCardsStates).cards()) { cards: List<LoyaltyCard> ->
            if (cards.isNotEmpty()) {
                cardsList.setItems(mutableListOf(
                        LoyaltyCardPresenter(AddCardAction(this)),
                        *cards.map { card -> Presenter(card, CardClickAction(this, card)) }.toTypedArray()
                ))
            } else if (!brandsObserved) {
                // no card yet: list the brands a card can be added for
                brandsObserved = true
                observe((states as MyCardsStates).brands(), BrandFilterHandler(this))
            }
        }
    }

    override fun getEventHolder(): BaseItem = eventStore

    override fun getContent(): BaseItem = cardsList

    override fun getNavigation(): NavigationState = navigationState

    @JvmName("cardsView") fun getView(): ComponentView = presenter

    /** What mode 3 releases: the list, the event holder and the loader. */
    override fun getListController(): BaseItem = cardsList

    override fun getSubController(): BaseItem = eventStore

    override val optionalItem: BaseItem get() = navigationState

    override val view: MyCardsView get() = presenter

    /** The dialog holder, under the name the card actions dismiss it by. */
    val alert: EventHolder get() = eventStore

    /** Shows [screen] above this one, as the add-a-card entry opens the brand list. */
    fun openScreen(screen: components.NavigationHelper) = push(screen)
}
