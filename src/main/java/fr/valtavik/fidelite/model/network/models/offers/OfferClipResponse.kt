/*
 * Describes a serializable offer clip result in which every field is nullable and defaults to
 * null, so any of them may be missing from the payload.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.datetime.Instant as ActionListener
import kotlinx.serialization.Serializable

/**
 * couponLR holds kotlinx.datetime.Instant values under the imported ActionListener alias.
 */
@Serializable
data class OfferClipResponse(
    val subscription_end_date: String? = null,
    val removedArticles: List<String>? = null,
    val newArticles: List<NewArticle>? = null,
    val message: String? = null,
    val couponLR: List<ActionListener>? = null,
    val couponCible: List<OfferResponseOnlyId>? = null,
    val missionReward: OfferResponse? = null,
    val couponCibleVll: List<OfferResponse>? = null,
)
