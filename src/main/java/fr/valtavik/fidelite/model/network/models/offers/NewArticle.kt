/*
 * Serializable article entry whose six fields all default to null, so any of them may be missing
 * when decoding.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable
data class NewArticle(
    val strikethrough: Boolean? = null,
    val order: Int? = null,
    val couponType: String? = null,
    val couponId: String? = null,
    val category: String? = null,
    val article: String? = null
)
