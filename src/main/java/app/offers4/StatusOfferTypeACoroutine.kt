/*
 * Splits a pair of user infos and type A offer and resolves the payment mode from them; a null
 * offer is passed on as null.
 */
package app.offers4

import app.offers.OfferResult
import app.offers.resolvePaymentMode
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.user.UserInfos

fun Pair<UserInfos, Offer?>.mapStatusOfferTypeA(): OfferResult? {
    val (userInfo, offer) = this
    return resolvePaymentMode(userInfo, offer)
}
