/*
 * Binds a CardBinding layout to its proxy, activity and optional fragment, adding nothing to
 * ScreenView.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.CardBinding
import core.BaseActivity
import core.ScreenView

class CardViewBinding(
    proxy: CardViewProxy,
    activity: BaseActivity,
    fragment: Fragment?,
    binding: CardBinding
) : ScreenView<CardBinding>(proxy, activity, fragment, binding) {
}
