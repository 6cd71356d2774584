/*
 * Builds one dashboard article row's state from an Article and exposes it as the row's view. The
 * click handler, the picture with the cache's placeholder as fallback, the product name, the row
 * index as text, an optional span list made from the quantity and the promo flag all go to
 * sessionManager.createArticleState in that order.
 */
package app.dashboard2

import app.dashboard.product.ArticleClick
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.ui2.LayoutSection
import fr.valtavik.fidelite.model.models.dashboard.Article
import formatting.StringFormat
import prompt.ImageWithFallback
import tech.skot.core.view.SKSpan as DateValue
import style.SpanListFactory

class ArticleItem(
    article: Article,
    index: Int,
    click: ArticleClick
) : LayoutSection(1) {
    val model = sessionManager.createArticleState(
        click,
        ImageWithFallback( article.picture, cacheStore.getPlaceholder()),
        article.productName,
        index.toString(),
        article.quantity?.let {
            SpanListFactory.buildSpans(
                StringFormat.format(
                    analyticsTracker.getLocale(),
                    it
                ),
                DateValue.Segment(), DateValue.Segment(
                    DateValue.Label, accountStore.currentTier()
                )
            )
        },
        article.promo
    )

    /**
     * as? gives null when the state is not an SKComponentVC, so callers must handle a null view.
     */
    override fun view() = model as? tech.skot.core.components.SKComponentVC
}

// The article's fields under the names that its dashboard row reads them by.
private val Article.productName get() = product_name
private val Article.quantity get() = prdqte

/** [value] written as a number of [locale], as the dashboard shows a quantity. */
private fun text.StringFormat.format(locale: java.util.Locale, value: Number): String =
    java.text.NumberFormat.getInstance(locale).format(value)
