/*
 * Search-suggestion row for one article: it inflates the suggestion layout, binds image, title,
 * tint and tap handling, and mirrors an added flag onto the row through an observer.
 */
package app.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.ViewBinder
import app.core.applyImageTint
import app.style.CategoryColor
import app.ui.binding.ArticleItemBinding2 as SearchSuggestionsArticleBinding
import app.views.setOnTap
import app.widget.ViewUtils
import fr.valtavik.fidelite.R

class SearchArticleItem  (
    val imageUrl: String,
    val articleTitle: String,
    val placeholder: CategoryColor?,
    val onTap: () -> Unit
) : BaseDelegate(), ArticleSearchView {

    /**
     * Starts false; isAdded delegates to this state, so writes from setSelected reach the observer
     * registered in bindTo.
     */
    val addedState = tech.skot.view.live.a_2(false)

    var isAdded by addedState



    override val layoutId: Int = R.layout.search_suggestions_article

    /**
     * Inflates without attaching, then adds the view to parent itself and tags the root with this
     * item's hash code.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any =
        SearchSuggestionsArticleBinding.bind(inflater.inflate(R.layout.search_suggestions_article, parent, false).also { parent.addView(it) }).apply {
            root.tag = this@SearchArticleItem.hashCode()
        }




    override fun bindingOf(view: View): Any = SearchSuggestionsArticleBinding.bind(view)

    override fun setSelected(newState : Boolean) {
        isAdded = newState
    }

    override fun bindTo(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        // Image, title, tint and taps are set once here; only the added flag is observed and
        // updated afterwards.
        val holder = ArticleViewHolder(this, activity, fragment, binding as SearchSuggestionsArticleBinding).apply {
            (viewBinding as SearchSuggestionsArticleBinding).run {
                ViewUtils.loadImageUrl(imgArticle, imageUrl)
                articleTitle.text = this@SearchArticleItem.articleTitle
                applyImageTint(imgArticle, placeholder)
                // Row and checkbox share the same onTap callback with the same arguments.
                root.setOnTap(onTap, true, 500L)
                checkboxArticle.setOnTap(onTap, true, 500L)
            }
        }

        holder.observe(addedState, ArticleCheckedHandler(holder))
        return holder
    }


}
