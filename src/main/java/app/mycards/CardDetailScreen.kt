package app.mycards

import androidx.fragment.app.Fragment
import app.ui.binding.BarCodeBinding2 as PopinDetailCardScreenBinding

/**
 * The card-detail popin's screen view, bound to its proxy.
 */
class CardDetailScreen(
    override val proxy: CardDetailPopin,
    activity: cs.c_2,
    fragment: Fragment?,
    binding: PopinDetailCardScreenBinding
) : cs.j1_2<PopinDetailCardScreenBinding>(proxy, activity, fragment, binding) {

    /**
     * Returns the CardDetailPopin this screen was built with, as its proxy.
     */
    override fun w(): cs.k1_2<*> {
        return proxy
    }
}
