package pelberia

import app.checkout.ProductCategory
import fr.valtavik.fidelite.model.models.calberix.CategoryArticle

/** The Scan Express articles of one category, as [ArticleFilter] finds them. */
interface CalbeRixArticles {
    suspend fun scan(category: ProductCategory): List<CategoryArticle>
}
