package app.mycards

import core.CaisseActions
import fr.valtavik.fidelite.model.models.card.CardInfo
import fr.valtavik.fidelite.model.models.card.LoyaltyCard

/**
 * Opens the edit screen for this card, then dismisses the alert.
 */
class SaveLoyaltyCardAction(private val presenter: MyCardsScreenModel, private val card: LoyaltyCard) : () -> Unit {
    override fun invoke() {
        val connectionState = presenter.connectedState
        val cardInfo = CardInfo(card.number, card.label, card.brandName, card.extraInfo, card.codeType)
        val cardLogo = card.logo
        val cardId = card.id
        val cardNumber = card.number
        // Throws if there is no current stack; the edit screen returns to its top screen after saving.
        val fragmentManager = CaisseActions.shared.currentStack()!!.navigationHelper()
        presenter.push(EditCardPresenter(connectionState, cardInfo, cardLogo, cardNumber, cardId, null, fragmentManager))
        presenter.alert.dismiss()
    }
}
