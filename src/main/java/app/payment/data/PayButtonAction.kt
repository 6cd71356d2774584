/*
 * Handles the pay button by first checking, in a coroutine, that a card is linked, then branching
 * on the helper's current payment mode. Differed and Split modes show a popin on
 * countdownStateHolder whose callbacks may change the mode before asking for a connected refresh.
 * Direct mode asks for the refresh at once. With no linked card an exception is thrown instead.
 */
package app.payment.data

import app.caisse.launchCoroutine
import app.factory.analyticsTracker
import app.payment.CodeViewModel
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import fr.valtavik.fidelite.model.CasinoException
import payment.popin.ConnectedPopin

class PayButtonAction(private val cardScreen: CardWithPaymentViewModel) : () -> Unit {
    override fun invoke() {
        cardScreen.launchCoroutine {
            // The linked check suspends inside the coroutine, so every branch below runs only
            // after the repository answers.
            if (cardScreen.paymentRepository.checkCardLinked()) {
                val paymentMode = cardScreen.helper.paymentMode
                // Differed carries a code, so it is matched by type, while Direct and Split are
                // compared by equality; a mode matching none of the three does nothing.
                val differedPayment = paymentMode is LyfPaymentMode.Differed
                val userSession = cardScreen.connectedState
                // Both popin callbacks set the mode before refreshing, so the refresh sees the
                // chosen mode: a code entered gives Differed(code), the direct option gives
                // Direct.
                if (differedPayment) {
                    cardScreen.countdownStateHolder.showPopin(
                        CodeViewModel(
                            userSession,
                            differedCallback = { code ->
                                cardScreen.setPaymentMode(LyfPaymentMode.Differed(code))
                                cardScreen.requestConnectedRefresh()
                            },
                            directCallback = {
                                cardScreen.setPaymentMode(LyfPaymentMode.Direct)
                                cardScreen.requestConnectedRefresh()
                            },
                        ),
                        true,
                    )
                } else if (paymentMode == LyfPaymentMode.Direct) {
                    // Direct needs no choice from the user, so only the refresh is requested.
                    cardScreen.requestConnectedRefresh()
                } else if (paymentMode == LyfPaymentMode.Split) {
                    // The primary action keeps Split and refreshes; the secondary switches to
                    // Direct first.
                    cardScreen.countdownStateHolder.showPopin(
                        ConnectedPopin(
                            userSession,
                            onPrimaryAction = {
                                cardScreen.requestConnectedRefresh()
                            },
                            onSecondaryAction = {
                                cardScreen.setPaymentMode(LyfPaymentMode.Direct)
                                cardScreen.requestConnectedRefresh()
                            },
                        ),
                        true,
                    )
                }
            } else {
                // Thrown inside the coroutine rather than returned, with the message text taken
                // from analyticsTracker and no cause.
                throw CasinoException(
                    errorMessage = analyticsTracker.getCardNotLinkedMessage(),
                    cause = null
                )
            }
        }
    }
}
