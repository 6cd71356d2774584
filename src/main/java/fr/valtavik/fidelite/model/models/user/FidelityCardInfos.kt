package fr.valtavik.fidelite.model.models.user

import app.fidelity.model.CardVariant
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id or isCancelled; other missing fields take their defaults.
 */
@Serializable
data class FidelityCardInfos(
    val id: String,
    val cardType: CardVariant = CardVariant.NONE,
    val shortFid: String? = null,
    val isCancelled: Boolean,
    val sapCode: String? = null,
    /** The card's support (mobile, plastic, ...), where the profile gives it. */
    val type: CaspFidelityCardType = CaspFidelityCardType.Unknown,
)
