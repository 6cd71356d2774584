/*
 * Shows an article row's added state: true checks the box and shows the added label, and false
 * clears both.
 */
package app.articles

import tech.skot.view.extensions.setVisible

class ArticleCheckedHandler(
    private val holder: ArticleViewHolder
) : (Boolean) -> Unit {
    override fun invoke(isAdded: Boolean) {
        holder.binding.checkboxArticle.setChecked(isAdded)
        holder.binding.txtArticleAdded.setVisible(isAdded)
    }
}
