/*
 * Is the view for a VerifItem over a ContinueListBinding2, handing all four arguments to
 * BasePriceViewModel. The fragment may be null.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.ContinueListBinding2
import app.components.BasePriceViewModel
import app.components.HostActivity

class FaqSupportScreenView(
    override val proxy: VerifItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ContinueListBinding2
) : BasePriceViewModel<ContinueListBinding2>(proxy, activity, fragment, binding)
