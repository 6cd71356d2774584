package app.offers

import app.base.launchSafely
import app.deeplink.showScreen

/**
 * Picks the tap behaviour from the current payment mode.
 */
class OfferStatusAction(val owner: AddCbEnrollScreenBinder) : () -> Unit {
    override fun invoke() {
        val mode: PaymentMode = owner.statusOfferTypeA
        when (mode) {
            is PaymentMode.GuestPayment -> {
                // Guest and member modes each run their own coroutine through launchSafely, in the
                // card's dialog, which outlives the card: the offers read again after the clip
                // replace the card before the coroutine opens the pop-in.
                owner.dialog.launchSafely(OfferTypeAOnTapSuspend(owner, mode))
            }
            is PaymentMode.MemberPayment -> {
                owner.dialog.launchSafely(TapActionCoroutine(owner, mode))
            }
            is PaymentMode.GuestMemberPayment -> {
                // Both mixed modes open the same PaymentScreen.
                showScreen(
                    owner.scrollHost,
                    PaymentScreen(owner.session, owner.scrollHost),
                    true
                )
            }
            is PaymentMode.MemberGuestPayment -> {
                showScreen(
                    owner.scrollHost,
                    PaymentScreen(owner.session, owner.scrollHost),
                    true
                )
            }
            // No payment: the tap does nothing.
            PaymentMode.NoPayment -> {
            }
        }
    }
}
