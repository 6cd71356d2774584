/*
 * ViewBinder over a BarCodeCardBinding with nothing of its own; the card setters reach its views
 * through binding.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.BarCodeCardBinding

class FidelityCardView(
    proxy: FidelityCardViewModel,
    activity: HostActivity,
    fragment: Fragment,
    binding: BarCodeCardBinding,
) : ViewBinder<BarCodeCardBinding>(proxy, activity, fragment, binding)
