package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.FaqBinding2
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity

/**
 * View model for a HowItWorksScreen. presenter returns that screen as its concrete type.
 */
class HowItWorksItemView(
    private val proxy: HowItWorksScreen,
    activity: HostActivity,
    fragment: Fragment,
    binding: FaqBinding2
) : BasePriceViewModel<FaqBinding2>(proxy, activity, fragment, binding) {
    override val presenter: BasePresenter<*>
        get() = proxy
}
