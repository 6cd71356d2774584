/*
 * View holder that ties a ShoppingArticleItem to its ArticleRowBinding, adding nothing beyond
 * passing all four arguments to ViewBinder.
 */
package app.articles

import androidx.fragment.app.Fragment
import app.components.HostActivity
import app.components.ViewBinder
import app.ui.binding.ArticleRowBinding as ShoppingArticleBinding

class ShoppingArticleHolder(
    proxy: ShoppingArticleItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ShoppingArticleBinding
) : ViewBinder<ShoppingArticleBinding>(proxy, activity, fragment, binding)
