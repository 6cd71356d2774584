/*
 * Holds a bound SponsorshipBinding3 for an OnBoardingSponsorshipScreen and reports that screen
 * through presenter.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.SponsorshipBinding3

class OnBoardingPopinHolder(
    private val popin: OnBoardingSponsorshipScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SponsorshipBinding3
) : BasePriceViewModel<SponsorshipBinding3>(popin, activity, fragment, binding) {
    /**
     * Returns the screen given at construction, typed as BasePresenter.
     */
    override val presenter: BasePresenter
        get() = popin
}
