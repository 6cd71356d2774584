package app.mycards

import app.business.OffersBMImpl
import app.business.UserBMImpl
import app.cache.DataSource
import app.cache.ResourceFlow
import cybetia.ConnectedState
import fr.valtavik.fidelite.model.business.PaymentBMImpl
import fr.valtavik.fidelite.model.models.card.LoyaltyCard
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/** The loyalty card screen's model as CardInfoBaseScreen reads it: the promo count and the card's infos. */
interface CardInfoModel {
    val nbPromos: ResourceFlow<Int>
    val fidelityCardInfos: DataSource<FidelityCardInfos>
}

/** The session's parts under the names the card info models read them by. */
val ConnectedState.promosBm: OffersBMImpl get() = offersBusiness
val ConnectedState.promotions: OffersBMImpl get() = offersBusiness
val ConnectedState.paymentCards: PaymentBMImpl get() = paymentBusiness
val ConnectedState.fidelity: UserBMImpl get() = userBusiness
val ConnectedState.cardsBM: app.business.MyCardsBusiness get() = myCardsBusiness

/** A saved card's edit, under the name the card pages call it by. */
suspend fun app.business.MyCardsBusiness.updateCard(cardId: String, cardInfo: fr.valtavik.fidelite.model.models.card.CardInfo) = editCard(cardId, cardInfo)

/** The offers the user can clip, the promos that the card screens count. */
val OffersBMImpl.promos get() = availableOffers
val OffersBMImpl.list get() = availableOffers

/** The saved payment cards, and whether in-store payment can be used (a card is saved). */
val PaymentBMImpl.cards get() = paymentCardsState
suspend fun PaymentBMImpl.isAvailable(): Boolean = hasCards()

/** The loyalty card's infos from the user's profile. */
val UserBMImpl.cardInfos get() = fidelityCardInfos
val UserBMImpl.fidelityCardInfosState get() = fidelityCardInfos

/** The loyalty card's number (its id), as the card screen shows it. */
val FidelityCardInfos.cardNumber get() = id

/**
 * A saved card's fields under the names the card form reads them by: its second row is the view's
 * description row and its last the shop name row, which the edit form saves as the description and
 * the brand name.
 */
val fr.valtavik.fidelite.model.models.card.CardInfo.holderName get() = description
val fr.valtavik.fidelite.model.models.card.CardInfo.pin get() = brandName
val fr.valtavik.fidelite.model.models.card.CardInfo.id get() = brandId
val fr.valtavik.fidelite.model.models.card.CardInfo.number get() = cardEan

/** A saved card's fields under the names the card screens and actions read them by. */
val LoyaltyCard.id get() = cardId
val LoyaltyCard.number get() = cardEan
val LoyaltyCard.cardNumber get() = cardEan
val LoyaltyCard.logo get() = cardLogo
val LoyaltyCard.logoUrl get() = cardLogo
val LoyaltyCard.title get() = brandName
val LoyaltyCard.subtitle get() = userName
val LoyaltyCard.label get() = brandId
val LoyaltyCard.extraInfo get() = userName
val LoyaltyCard.codeType get() = description

/** A brand's name and logo address, under the names the brand list reads them by. */
val fr.valtavik.fidelite.model.models.card.Brand.name get() = brandName
val fr.valtavik.fidelite.model.models.card.Brand.logoUrl get() = brandLogo
val fr.valtavik.fidelite.model.models.card.Brand.label get() = brandId
val fr.valtavik.fidelite.model.models.card.Brand.available get() = selected
