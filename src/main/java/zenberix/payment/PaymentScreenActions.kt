// The anti-waste payment screen's countdown and card choice, under the names that the screen calls; they come in with the screen.
package zenberix.payment

/** Waits for the order's end, then leaves the payment screen: the offer can no longer be ordered. */
internal suspend fun ZenbeRixPaymentScreen.countdown(endDate: kotlinx.datetime.Instant) {
    kotlinx.coroutines.delay(endDate - kotlinx.datetime.Clock.System.now())
    components.NavigationHelper.dismiss(this)
}

/** The card panel's tap: the card choice opens. */
internal fun ZenbeRixPaymentScreen.changeCard() = showCardChoice()

/** The chosen card becomes the payment's selected card. */
internal suspend fun ZenbeRixPaymentScreen.handleCardResult(cardValue: String) = (model as ZenbeRixPaymentModel).sendCode(cardValue)
