/*
 * Holds one shopping article decoded with kotlinx.serialization. Its optional fields default to
 * null, and toArticleType maps the raw type string onto an ArticleType case.
 */
package fr.valtavik.fidelite.model.models.shopping

import kotlinx.serialization.Serializable

@Serializable
data class ArticleInfo(
    val type: String,
    val strikethrough: Boolean,
    val quantity: String? = null,
    val name: String,
    val id: String,
    val externalId: String? = null,
    val custom: String? = null,
    val imageUrl: String? = null,
    val dateStart: String? = null,
    val dateEnd: String? = null,
    val category: String
) {
    fun toArticleType(): ArticleType {
        // Matching is exact and case-sensitive, so any unlisted or differently cased value yields
        // Other.
        return when(type) {
            "external_ecatalogue" -> ArticleType.ExternalEcatalogue
            "external_bonial" -> ArticleType.ExternalBonial
            "referential_offer" -> ArticleType.ReferentialOffer
            else -> ArticleType.Other
        }
    }
}
