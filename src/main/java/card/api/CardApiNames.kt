package card.api

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/** The loyalty card's kind (its family tells FLOA cards apart), under the name that the card screens read it by. */
internal val FidelityCardInfos.cardInfo get() = cardType

/** The card's number (its id) and its status code, under the names that the card screens read them by. */
internal val FidelityCardInfos.cardNumber get() = id
internal val FidelityCardInfos.errorCode get() = sapCode
