/*
 * Binds the header-tabs layout for MySponsorshipsTabsScreen and hands that same screen proxy back
 * as the controller whenever the base binder asks for one.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.base.BasePresenter
import app.ui.base.HostActivity
import app.ui.base.ScreenViewBinder
import app.ui.binding.HeaderTabsBinding

/**
 * View of the sponsorship tabs screen, bound to its proxy
 */
class ControllerViewHolder(
    override val proxy: MySponsorshipsTabsScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: HeaderTabsBinding
) : ScreenViewBinder<HeaderTabsBinding>(
    proxy,
    activity,
    fragment,
    binding
) {
    override fun getController(): BasePresenter = proxy
}
