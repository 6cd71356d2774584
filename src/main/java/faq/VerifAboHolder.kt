/*
 * Holder for the VerifAbo layout binding; presenter() returns the VerifAboProxy passed in, so the
 * base model reaches that presenter.
 */
package faq

import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.ListBinding3 as VerifAboBinding

class VerifAboHolder(
    override val proxy: VerifAboProxy,
    hostActivity: HostActivity,
    hostFragment: Fragment?,
    binding: VerifAboBinding
) : BasePriceViewModel<VerifAboBinding>(proxy, hostActivity, hostFragment, binding) {

    override fun presenter(): BasePresenter {
        return proxy
    }
}
