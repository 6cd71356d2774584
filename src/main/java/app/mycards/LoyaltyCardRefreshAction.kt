package app.mycards

import fr.valtavik.fidelite.model.models.card.LoyaltyCard

class LoyaltyCardRefreshAction(private val presenter: MyCardsScreenModel,private val card: LoyaltyCard) : () -> Unit {

    /**
     * The detail screen opens with a loader. Both loader callbacks get the presenter, so the
     * loader is cleared and hidden through it.
     */
    override fun invoke() {
        presenter.eventStore.show(
            LoyaltyCardDetailScreen(
                loyaltyCard = card,
                onButtonLeftClick=ClearLoaderAction(presenter),
                onButtonRightClick=SaveLoyaltyCardAction(presenter, card)
            ),
            needLoader=true,
            loyaltyCardDetailScreen= HideLoaderAction(presenter)
        )
    }
}

/** A tap on a card of the list, as the list names it: its detail opens. */
typealias CardClickAction = LoyaltyCardRefreshAction
