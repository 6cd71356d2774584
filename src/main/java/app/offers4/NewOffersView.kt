package app.offers4

import androidx.fragment.app.Fragment
import app.ui.binding.CardStackBinding as NewOffersBinding

class NewOffersView(
    val proxy: NewOffersViewProxy,
    activity: components.ScreenActivity,
    fragment: Fragment?,
    binding: NewOffersBinding
) :
    components.ComponentView<NewOffersBinding>(proxy, activity, fragment, binding) {

    override fun componentProxy(): components.ViewProxy = proxy
}
