/*
 * Decoded offers payload: an opt-in block and four offer lists.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is required; none has a default.
 */
@Serializable
data class OffersResponse(
    @SerialName("opt_in")
    val opt_in: OptInResponse,
    val subscription: List<OfferResponse>,
    val highlighted: List<OfferResponse>,
    val generic: List<OfferResponse>,
    val brd: List<OfferResponse>
)
