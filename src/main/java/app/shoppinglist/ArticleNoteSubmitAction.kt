package app.shoppinglist

import app.factory.rootState
import fr.valtavik.fidelite.model.models.shopping.ArticleInfo
import tech.skot.core.components.SKRootStack

/**
 * Tap on an article's row: opens the popin that edits its name, quantity and category, in the
 * signed-in session.
 */
class ArticleNoteSubmitAction(private val articleInfo: ArticleInfo) : () -> Unit {
    override fun invoke() {
        rootState.connectedState?.let {
            SKRootStack.push(PopinArticleViewModel(it, articleInfo))
        }
    }
}
