package app.offers

import fr.valtavik.fidelite.model.models.offers.CardUsed
import fr.valtavik.fidelite.model.models.offers.Custom

/** The offer's zoom controller, as OfferStateCoroutine reads it: the offer state model. */
typealias ZoomController = OfferStateModel

/** The session's state that tells which loyalty card is the current one (kind 0's section). */
interface FetchedDataSource {
    fun currentFid(): String?
}

// The offer's fields under the names the zoom's state reads them by: used on another card, which
// card (its fid and name), and whether the offer redirects (opens in a web view).
val Custom.cardUsage: Boolean? get() = otherCard
val CardUsed.fid: String? get() = shortFid
val CardUsed.cardName: String? get() = cardType
val Custom.redirect: Boolean? get() = webview

// The zoom's error block (the model's content) under the names the zoom's state drives it by.
fun OfferScreenActions.setErrorShown(shown: Boolean) = setLoading(shown)
fun OfferScreenActions.setDetail(detail: String?) = showTitle(detail ?: "")
fun OfferScreenActions.setErrorMessage(message: String) = showMessage(message)

/** Runs the zoom's state [coroutine] in [component], as OfferStateModel launches it. */
fun components.BaseItem.Companion.launch(component: components.BaseItem, coroutine: OfferStateCoroutine) =
    component.launch { coroutine.run() }

/** A button shown or hidden, as the zoom's state drives its hints. */
fun tech.skot.core.components.SKButton.setVisible(visible: Boolean) = setHidden(!visible)

// An activation's answer and a clip's result under the names the offers' zooms read them by: the
// activation's code, its link and the server's reason; the type N mission's reward offer and the
// server's message; the type L draw's end date, its target offers and the ids still to load.
val fr.valtavik.fidelite.model.models.offers.OfferActivate.activationCode: String? get() = code
val fr.valtavik.fidelite.model.models.offers.OfferActivate.activationLabel: String? get() = codeLink
val fr.valtavik.fidelite.model.models.offers.OfferActivate.message: String? get() = reason
val clip.ClipOfferResult.offer: fr.valtavik.fidelite.model.models.offers.Offer? get() = couponNMissionReward
val clip.ClipOfferResult.alternateLabel: String? get() = message
val clip.ClipOfferResult.link get() = couponLrEndDate
val clip.ClipOfferResult.offers get() = couponLTargets
val clip.ClipOfferResult.codes get() = couponLIncompleteTargetsId

/** The discount's amount under the name the coupon's card reads it by. */
val Discount2.nb: String get() = value

/** The offers factory's picture card (the offer's image, link and banner, opened in its dialog). */
typealias OfferImageCard = CouponOfferModel2

/** The offers factory's type B card (the offer's clip and its details). */
typealias OfferTypeBCard = OfferDetailsViewModel2
