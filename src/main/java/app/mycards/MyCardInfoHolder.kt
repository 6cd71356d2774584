/*
 * Holds a MyCardsScreen proxy and a TabbedFrameBinding for its base class, and w returns that same
 * proxy.
 */
package app.mycards

import androidx.fragment.app.Fragment
import app.ui.binding.TabbedFrameBinding

class MyCardInfoHolder(override val proxy :MyCardsScreen, activity: cs.c_2, fragment: Fragment?, binding: TabbedFrameBinding): cs.j1_2<TabbedFrameBinding>(proxy, activity, fragment, binding) {
	override fun w(): cs.k1_2<*> {
		return proxy
	}
}
