/*
 * Turns a dashboard Article into a deletable entry. It combines a NutriScoreSection with a
 * ProductFactory built from that section's node, the article picture with a fallback icon, and the
 * product name.
 */
package listitems

import components.BaseItem
import di.cacheStore
import di.sessionManager
import fr.valtavik.fidelite.model.models.dashboard.Article
import prompt.ImageWithFallback
import app.ui2.NutriScoreSection

public class ArticleItem(article: Article, score: String?, active: Boolean) : components.DeletableItem() {
    val header: NutriScoreSection = NutriScoreSection(score, active)
    override val item: ProductFactory

    init {
        val factory = sessionManager
        val image = ImageWithFallback(article.picture, cacheStore.fallbackIcon())
        this.item = factory.createProductFactory(this.header.nutriScoreNode, image, article.productName)
    }

    override fun dispose() {
        // Releases the header section before the base cleanup runs.
        this.header.dispose()
        super.dispose()
    }
}
