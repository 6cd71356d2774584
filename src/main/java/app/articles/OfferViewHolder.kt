/*
 * Holds the offer wrapper binding for an OfferDelegate proxy, passing proxy, activity, optional
 * fragment and binding unchanged to ViewBinder.
 */
package app.articles

import androidx.fragment.app.Fragment
import app.ui.binding.ArticleAddedBinding
import components.HostActivity
import components.ViewBinder

class OfferViewHolder(
    proxy: OfferDelegate, activity: HostActivity,
    fragment: Fragment?, binding: ArticleAddedBinding
) : ViewBinder<ArticleAddedBinding>(proxy, activity, fragment, binding) {
}
