/*
 * Maps each payment type state chosen in the popin to one reaction: a CGU popin, navigation to the
 * profile questions or the fee screen, or a message on cardStateHolder. The checks run in order
 * and the first match wins; a state matching none of them does nothing. Navigation goes through
 * screenHost, so it is skipped when the host is null.
 */
package app.payment.data

import app.caisse.CaisseActions
import app.factory.analyticsTracker
import app.payment.PaymentFeePresenter
import payment.popin.CguPopinState
import account3.QuestionProfileViewModel
import payment.popin.PaymentTypePopin
import app.payment.showMessage

class PaymentEventHandler(private val cardScreen: CardWithPaymentViewModel) :
    (PaymentTypePopin.PaymentTypeState) -> Unit {

    override fun invoke(newState: PaymentTypePopin.PaymentTypeState) {
        // Default and locked card both show the CGU popin with the user's name; only the second
        // flag differs, false here and true for the locked card.
        if (newState == PaymentTypePopin.PaymentTypeState.EnabledState.DefaultCardState) {
            cardScreen.countdownStateHolder.showPopin(
                CguPopinState(cardScreen.helper.userName, false),
                true,
            )
        } else if (newState == PaymentTypePopin.PaymentTypeState.LockedState.LockedCardState) {
            cardScreen.countdownStateHolder.showPopin(
                CguPopinState(cardScreen.helper.userName, true),
                true,
            )
        } else if (newState == PaymentTypePopin.PaymentTypeState.EnabledState.SecondaryCardState || newState == PaymentTypePopin.PaymentTypeState.LockedState.PendingCardState) {
            // Reached for a secondary or a pending card; selectedCardId is forced non-null, so a
            // null id throws before navigation, and success does nothing.
            cardScreen.screenHost?.navigate(
                QuestionProfileViewModel(
                    navigator = CaisseActions.navigator.getNavigationHelper(),
                    connectedState = cardScreen.connectedState,
                    onSuccess = EmptyAction,
                    paymentCardId = cardScreen.helper.selectedCardId!!
                )
            )
        } else if (newState is PaymentTypePopin.PaymentTypeState.EnabledState.UnavailableState) {
            // Unavailable and blocked states only show a title and message pair from
            // analyticsTracker, both with the two flags false.
            val strings = analyticsTracker
            cardScreen.cardStateHolder.showMessage(
                strings.getUnavailableTitle(),
                strings.getUnavailableMessage(),
                false,
                false
            )
        } else if (newState is PaymentTypePopin.PaymentTypeState.LockedState.CardBlockedState) {
            val strings = analyticsTracker
            cardScreen.cardStateHolder.showMessage(
                strings.getCardBlockedTitle(),
                strings.getCardBlockedMessage(),
                false,
                false,
            )
        } else if (newState is PaymentTypePopin.PaymentTypeState.EnabledState.EnabledWithAmountState) {
            // The same fee screen serves both amount states: EnabledWithAmountState passes
            // isCardPayment false, ExceededAmountState passes true.
            cardScreen.screenHost?.navigate(
                PaymentFeePresenter(
                    cardScreen.connectedState,
                    isCardPayment = false
                )
            )
        } else if (newState is PaymentTypePopin.PaymentTypeState.LockedState.ExceededAmountState) {
            cardScreen.screenHost?.navigate(
                PaymentFeePresenter(
                    cardScreen.connectedState,
                    isCardPayment = true
                )
            )
        } else if (newState is PaymentTypePopin.PaymentTypeState.EnabledState.ClosedState) {
            // Closed and unlocked states show fixed text instead of text from analyticsTracker.
            cardScreen.cardStateHolder.showMessage(
                "P4x unlocked spec a définir",
                "Message",
                false,
                false
            )
        } else if (newState is PaymentTypePopin.PaymentTypeState.LockedState.UnlockedState) {
            cardScreen.cardStateHolder.showMessage(
                "PDiff unlocked spec a définir",
                "Message",
                false,
                false
            )
        }
    }
}
