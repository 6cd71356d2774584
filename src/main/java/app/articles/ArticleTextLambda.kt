/*
 * Builds an article's label text: the module's article label is appended to the given scale
 * builder, wrapped in strike-through when the article is checked.
 */
package app.articles

import tech.skot.core.view.ScaleDsl
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo

class ArticleTextLambda(private val module: ArticleItemModule) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(scaleBuilder: ScaleDsl.ScaleBuilder) {

        val info: ArticleInfo = module.article

        // Checked articles are shown struck through
        if (info.checked) {
            scaleBuilder.striked { append(module.article.label) }
        } else {
            scaleBuilder.append(info.label)
        }
    }
}
