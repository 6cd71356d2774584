/*
 * Binds an OfferBinding layout to its proxy, activity and optional fragment, adding nothing to
 * ScreenView.
 */
package faq

import androidx.fragment.app.Fragment
import app.ui.binding.OfferBinding
import core.BaseActivity
import core.ScreenView

class OfferViewBinding(
    proxy: OfferViewProxy,
    activity: BaseActivity,
    fragment: Fragment?,
    binding: OfferBinding
) : ScreenView<OfferBinding>(proxy, activity, fragment, binding) {
}
