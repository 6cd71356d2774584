/*
 * Gives the article offer row its own holder type, built by ArticleOfferItem.createView over the
 * inflated row binding.
 */
package app.shoppinglist

import androidx.fragment.app.Fragment
import app.ui.binding.ArticleItemBinding
import app.view.HostActivity
import app.view.ViewBinder

class ArticleOfferHolder(proxy: ArticleOfferItem, activity: HostActivity, fragment: Fragment?, binding: ArticleItemBinding) : ViewBinder<ArticleItemBinding>(proxy, activity, fragment, binding)
