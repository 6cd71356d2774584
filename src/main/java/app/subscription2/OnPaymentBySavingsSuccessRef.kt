/*
 * On a successful savings payment, posts a PaymentSuccessEvent to the presenter's bottom sheets
 * with the formatted price, the user's mentor codes and a modification flag.
 */
package app.subscription2

import app.dialog.EventHolder
import app.subscription3.PaymentSuccessEvent
import payment.SubscriptionType
import subscription2.formatPrice

class OnPaymentBySavingsSuccessRef(private val receiver: PaymentOptionsPresenter) : Function0<Unit> {

    override fun invoke() {
        val eventHolder: EventHolder = receiver.bottomSheets

        val mentorCodes = receiver.userInfo.mentorCodes

        val subscriptionType = receiver.subscriptionType

        // Only an Ending subscription type counts as a modification; every other type posts false.
        val isModification = subscriptionType is SubscriptionType.Ending

        // Formatted from the subscription type together with the selected price rate.
        val text = formatPrice(subscriptionType, receiver.selectedPriceRate)

        eventHolder.post(
            PaymentSuccessEvent(
                text = text,
                mentorCodes = mentorCodes,
                isModification = isModification,
            ),
            false
        )
    }
}
