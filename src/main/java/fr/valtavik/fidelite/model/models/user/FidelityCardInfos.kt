package fr.valtavik.fidelite.model.models.user

import cards.CardType
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id or isCancelled; other missing fields take their defaults.
 */
@Serializable
data class FidelityCardInfos(
    val id: String,
    val cardType: CardType = CardType.NONE,
    val shortFid: String? = null,
    val isCancelled: Boolean,
    val sapCode: String? = null
)
