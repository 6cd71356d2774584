/*
 * Binds the MyCardInfoView proxy to an activity, an optional fragment and a
 * FidelityFragmentBinding, and returns that proxy from w.
 */
package app.mycards

import androidx.fragment.app.Fragment
import app.ui.binding.FidelityFragmentBinding

/**
 * The card-info screen view, bound to its proxy.
 */
class CardInfoScreen(
    override val proxy: MyCardInfoView,
    activity: cs.c_2,
    fragment: Fragment?,
    binding: FidelityFragmentBinding
) : cs.j1_2<FidelityFragmentBinding>(proxy, activity, fragment, binding) {

    override fun w(): cs.k1_2<*> {
        return proxy
    }
}
