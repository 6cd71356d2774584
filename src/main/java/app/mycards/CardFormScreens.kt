package app.mycards

import app.factory.analyticsTracker
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.card.CardInfo

/**
 * The card forms that the scan screen (MyCardInfoState) and the brand list open. The scanned
 * number, if any, prefills the card number field; the form's scan icon (submitCard) opens the
 * scan screen again for the same card.
 */
class RegisterCardScreen(
    connectedState: SessionSource,
    cardInfo: CardInfo?,
    val cardHolder: String?,
    scannedNumber: String?,
    viaScan: Boolean,
    val stackOrigin: cs.h1_2<*>,
) : NewCardForm(connectedState, cardInfo, null, scannedNumber, analyticsTracker.myCardTitle(), viaScan, stackOrigin) {
    override fun submitCard() {
        push(MyCardInfoState(connectedState, cardInfo, true, null, cardHolder, stackOrigin))
    }
}

/** The same form for a card whose number is known: the pin is not asked for. */
class RegisterCardWithPanScreen(
    connectedState: SessionSource,
    cardInfo: CardInfo?,
    val cardHolder: String?,
    scannedNumber: String?,
    cardNumber: String,
    viaScan: Boolean,
    val stackOrigin: cs.h1_2<*>,
) : NewCardForm(connectedState, cardInfo, cardNumber, scannedNumber, analyticsTracker.myCardTitle(), viaScan, stackOrigin) {
    override fun submitCard() {
        push(MyCardInfoState(connectedState, cardInfo, false, cardNumber, cardHolder, stackOrigin))
    }
}

/** The form for a new card of a brand picked in the brand list (CreateCardAction); the brand's logo goes where the edit form puts the card's. */
class AddCardScreenModel(
    connectedState: SessionSource,
    cardInfo: CardInfo?,
    brandLogo: String?,
    scannedNumber: String?,
    viaScan: Boolean,
    val stackOrigin: cs.h1_2<*>,
) : NewCardForm(connectedState, cardInfo, brandLogo, scannedNumber, analyticsTracker.otherCardTitle(), viaScan, stackOrigin) {
    override fun submitCard() {
        push(MyCardInfoState(connectedState, cardInfo, true, null, cardInfo?.userName, stackOrigin))
    }
}

/**
 * A form for a card not saved yet: its submit adds the card, its fields saved as the edit form
 * (EditCardPresenter) saves them, then the screens above [stackOrigin] are taken off.
 */
abstract class NewCardForm(
    connectedState: SessionSource, cardInfo: CardInfo?, cardNumber: String?, scannedNumber: String?, title: String, viaScan: Boolean,
    private val stackOrigin: cs.h1_2<*>,
) : LoyaltyCardViewModel(connectedState, cardInfo, cardNumber, scannedNumber, title, viaScan, viaScan) {
    override fun add(number: String?, validity: String?, holderName: String?, pin: String?, cardId: String?, cardPin: String?) {
        super.add(number, validity, holderName, pin, cardId, cardPin)
        launchJob {
            cardRepository.addCard(CardInfo(number, cardId, (cardPin ?: pin).orEmpty(), validity.orEmpty(), holderName))
            stackOrigin.parent?.resetTo(stackOrigin)
        }
    }
}
