/*
 * Picks a PaymentMode from the offer's custom subtype ("G" or "M") and from whether the user has a
 * subscription end date, passing that date, the offer id and the offer key to the mode.
 */
package app.offers

import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.user.UserInfos

/** Determines which subscription state applies to the user/offer combination. */
internal fun resolvePaymentMode(userInfos: UserInfos, offer: Offer?): PaymentMode =
    userInfos.subscriptionEndDate.let { activation ->
        when {
            // A null offer, or a subtype other than G or M, falls through to NoPayment; for
            // example, subtype M with an end date set gives MemberGuestPayment.
            offer?.custom?.subtype == "G" && activation != null ->
                PaymentMode.GuestMemberPayment(activation, offer.id, offer.key)

            // In this branch the activation passed on is always null.
            offer?.custom?.subtype == "G" && activation == null ->
                PaymentMode.GuestPayment(activation, offer.id, offer.key)

            offer?.custom?.subtype == "M" && activation != null ->
                PaymentMode.MemberGuestPayment(activation, offer.id, offer.key)

            offer?.custom?.subtype == "M" && activation == null ->
                PaymentMode.MemberPayment(activation, offer.id, offer.key)

            else -> PaymentMode.NoPayment
        }
    }
