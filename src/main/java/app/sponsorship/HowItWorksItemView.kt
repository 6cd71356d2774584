/*
 * Binds the how-it-works item layout, and reports as its presenter the same HowItWorksScreen proxy
 * that it was built with.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.FaqBinding2
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.BasePriceViewModel
import core.HostActivity

class HowItWorksItemView(
    override val proxy: HowItWorksScreen,
    activity: HostActivity,
    fragment: Fragment,
    binding: FaqBinding2
) : BasePriceViewModel<FaqBinding2>(proxy, activity, fragment, binding) {
    override val presenter: BasePresenter<*>
        get() = proxy
}
