/*
 * ViewBinder for OnboardingBinding with an OfferTypeLNewOfferItem as its proxy. It adds nothing to
 * what the base constructor does.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.core.HostActivity
import app.core.ViewBinder
import app.ui.binding.OnboardingBinding

class OnboardingViewBinder(proxy : OfferTypeLNewOfferItem, activity: HostActivity, fragment: Fragment?, binding : OnboardingBinding) : ViewBinder<OnboardingBinding>(proxy, activity, fragment, binding) {

}
