/*
 * Creates the screen object for the in-store fidelity dialog. It passes its proxy, host activity,
 * optional fragment owner and binding to BasePriceViewModel, and reports that same proxy as its
 * parent presenter.
 */
package app.subscription2

import androidx.fragment.app.Fragment
import app.ui.binding.FidelityCardDialogBinding
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity

class InStoreFidelityScreen(override val proxy: InStoreFidelityProxy, activity: HostActivity, owner: Fragment?, binding: FidelityCardDialogBinding) : BasePriceViewModel<FidelityCardDialogBinding>(proxy, activity, owner, binding) {
    override fun parentPresenter(): BasePresenter = proxy
}
