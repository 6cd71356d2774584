/*
 * Binder for a CardTab that adds nothing to ViewBinder beyond fixing its binding type to
 * CardsBoxBinding.
 */
package app.cardtab

import androidx.fragment.app.Fragment
import app.ui.binding.CardsBoxBinding
import viewcore.HostActivity
import viewcore.ViewBinder

class CardTabHolder(proxy: CardTab, activity: HostActivity, fragment: Fragment?, binding: CardsBoxBinding) : ViewBinder<CardsBoxBinding>(proxy, activity, fragment, binding) {
}
