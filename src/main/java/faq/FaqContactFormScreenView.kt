/*
 * Is the view side of FaqContactFormScreen2, passing the presenter, host activity, fragment and
 * loading-overlay binding straight to BasePriceViewModel.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.LoadingOverlayBinding
import app.components.BasePriceViewModel
import app.components.HostActivity

class FaqContactFormScreenView(
    override val proxy: FaqContactFormScreen2,
    activity: HostActivity,
    fragment: Fragment,
    binding: LoadingOverlayBinding
) : BasePriceViewModel<LoadingOverlayBinding>(proxy, activity, fragment, binding)
