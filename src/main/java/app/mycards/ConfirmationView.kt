/*
 * Binds the fidelity cards layout to MyCardInfoFloaScreenVC through BasePriceViewModel and returns
 * that same proxy as the screen.
 */
package app.mycards

import androidx.fragment.app.Fragment
import app.ui.binding.FidelityCardsBinding
import components.BasePriceViewModel
import components.HostActivity

class ConfirmationView(override val proxy: MyCardInfoFloaScreenVC, activity: HostActivity, fragment: Fragment?, binding: FidelityCardsBinding) : BasePriceViewModel<FidelityCardsBinding>(proxy, activity, fragment, binding){

    override fun getScreen() = proxy

}
