/*
 * Holds a PromoListBinding for a FaqContactPromoScreen and reports that same screen object as its
 * presenter.
 */
package faq

import androidx.fragment.app.Fragment

import app.core.BasePresenter
import app.core.BindingHolder
import app.core.HostActivity
import app.ui.binding.PromoListBinding

class FaqContactTdcItem(
    private val screenProxy: FaqContactPromoScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PromoListBinding
) : BindingHolder<PromoListBinding>(screenProxy, activity, fragment, binding) {

    override fun presenter(): BasePresenter<*> {
        return screenProxy
    }
}
