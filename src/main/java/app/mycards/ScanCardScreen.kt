/*
 * Screen instance for the card scan layout. It keeps the ScanCardScreenFactory that built it and
 * returns it as its proxy.
 */
package app.mycards

import androidx.fragment.app.Fragment
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import app.ui.binding.ScanCardBinding

class ScanCardScreen(override val proxy: ScanCardScreenFactory, activity: HostActivity, fragment: Fragment?, binding: ScanCardBinding) : BasePriceViewModel<ScanCardBinding>(proxy, activity, fragment, binding) {
    override fun getProxy(): BasePresenter = proxy
}
