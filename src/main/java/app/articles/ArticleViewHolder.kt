/*
 * Holds the inflated article item binding for a SearchArticleItem proxy, passing proxy, activity,
 * optional fragment and binding unchanged to ViewBinder.
 */
package app.articles

import androidx.fragment.app.Fragment
import app.ui.binding.ArticleItemBinding2
import components.HostActivity
import components.ViewBinder

class ArticleViewHolder(
    proxy: SearchArticleItem, activity: HostActivity,
    fragment: Fragment?, binding: ArticleItemBinding2
) : ViewBinder<ArticleItemBinding2>(proxy, activity, fragment, binding) {
}
