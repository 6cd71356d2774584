/*
 * Fetches category articles for the connected state and maps each one to a CategoryArticle.
 */
package app.business

import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.calberix.CategoryArticle
import logging.AppLogger

object ArticlesFetcher {

    internal suspend fun fetch(source: CalbeRixBMImpl): List<CategoryArticle> {
        return source.api.getCategoryArticles(source.connectedState).mapNotNull {
            try {
                CategoryArticle(
                    article = it.article ?: throw Exception("no article"),
                    category = it.category ?: throw CasinoException("no category", null),
                    ean = it.ean ?: throw CasinoException("no ean", null),
                )
            } catch (ex: CasinoException) {
                // A CasinoException for a missing category or ean is logged, and the entry becomes
                // null, which mapNotNull drops.
                AppLogger.logError(null, ex)
                null
            }
        }
    }
}
