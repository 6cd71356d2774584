package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.FaqBinding
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity

/**
 * View model for a HowItWorksPage. presenter exposes that page as its concrete type.
 */
class SponsorshipListView(
    private val proxy: HowItWorksPage,
    activity: HostActivity,
    fragment: Fragment,
    binding: FaqBinding
) : BasePriceViewModel<FaqBinding>(proxy, activity, fragment, binding) {
    override val presenter: BasePresenter<*>
        get() = proxy
}
