package app.offers

import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.user.UserInfos

/** Determines which subscription state applies to the user/offer combination. */
internal fun resolvePaymentMode(userInfos: UserInfos, offer: Offer?): SubscriptionState =
    userInfos.subscription.let { activation ->
        when {
            // Subtype "G" picks the Free states and "M" the Mag states. A present subscription
            // picks Sub, otherwise NoSub.
            offer?.custom?.subtype == "G" && activation != null ->
                SubscriptionState.SubFree(activation, offer.code, offer.title)

            // NoSub variants always receive a null activation.
            offer?.custom?.subtype == "G" && activation == null ->
                SubscriptionState.NoSubFree(activation, offer.code, offer.title)

            offer?.custom?.subtype == "M" && activation != null ->
                SubscriptionState.SubMag(activation, offer.code, offer.title)

            // A null offer, null custom or any other subtype gives Empty.
            offer?.custom?.subtype == "M" && activation == null ->
                SubscriptionState.NoSubMag(activation, offer.code, offer.title)

            else -> SubscriptionState.Empty
        }
    }
