/*
 * Holds the bound ThankYouBinding that ConfirmSponsorshipPopin.createPopin fills with child
 * binders and an observer.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.ThankYouBinding

class ConfirmSponsorshipPopinHolder(
    private val popin: ConfirmSponsorshipPopin,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ThankYouBinding
) : BasePriceViewModel<ThankYouBinding>(popin, activity, fragment, binding) {
    /**
     * Hands back the owning popin as the base presenter.
     */
    override val presenter: BasePresenter
        get() = popin
}
