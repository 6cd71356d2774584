/*
 * Binds a CalbeRixCategoryArticlesScreen to the shared price view model for an ArticlesBinding.
 * The screen is passed to the base class and also returned by getScreen.
 */
package pelberia

import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.BasePriceViewModel
import app.core.HostActivity
import app.ui.binding.ArticlesBinding

internal class ProxyDetailPresenter(
    override val proxy: CalbeRixCategoryArticlesScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ArticlesBinding,
) : BasePriceViewModel<ArticlesBinding>(proxy, activity, fragment, binding) {
    override fun getScreen(): BasePresenter<ArticlesBinding> = proxy
}
