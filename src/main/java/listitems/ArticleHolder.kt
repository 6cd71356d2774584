/*
 * Holds a TextPairBinding4 for a ProductOfferTitleItem, passing item, activity, optional fragment
 * and binding unchanged to ViewBinder.
 */
package listitems

import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding4
import components.HostActivity
import components.ViewBinder

public class ArticleHolder(proxy: ProductOfferTitleItem, activity: HostActivity, fragment: Fragment?, binding: TextPairBinding4) : ViewBinder<TextPairBinding4>(proxy, activity, fragment, binding) {
}
