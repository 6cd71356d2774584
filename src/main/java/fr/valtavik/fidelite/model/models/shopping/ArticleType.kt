/*
 * A closed set of article kinds returned by ArticleInfo.toArticleType; each case is a singleton
 * object.
 */
package fr.valtavik.fidelite.model.models.shopping

import kotlinx.serialization.Serializable

@Serializable
sealed class ArticleType {
    object ReferentialOffer : ArticleType()
    object ExternalEcatalogue : ArticleType()
    object ExternalBonial : ArticleType()
    object Other : ArticleType()
}
