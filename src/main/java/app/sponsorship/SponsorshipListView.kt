/*
 * Binds the FaqBinding layout and reports as its presenter the same HowItWorksPage proxy that it
 * was built with.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.FaqBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.BasePriceViewModel
import core.HostActivity

class SponsorshipListView(
    override val proxy: HowItWorksPage,
    activity: HostActivity,
    fragment: Fragment,
    binding: FaqBinding
) : BasePriceViewModel<FaqBinding>(proxy, activity, fragment, binding) {
    override val presenter: BasePresenter<*>
        get() = proxy
}
