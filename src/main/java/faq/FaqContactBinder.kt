/*
 * View holder for a SendMessageBinding. Its getProxy returns the FaqContactScreen it was built
 * with, typed as a BasePresenter.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.SendMessageBinding
import cs.BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity

class FaqContactBinder2(override val proxy: FaqContactScreen, activity: HostActivity, fragment: Fragment?, binding: SendMessageBinding) : BasePriceViewModel<SendMessageBinding>(proxy, activity, fragment, binding) {
    override fun getProxy(): BasePresenter = proxy
}
