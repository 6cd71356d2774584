/*
 * Wraps a CalbeRixBlockedScreen together with the host activity, the optional fragment and its
 * ScanDisabledBinding, and reports that same screen as its presenter.
 */
package app.calberix

import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.HostActivity
import app.core.ViewBinder
import app.ui.binding.ScanDisabledBinding

internal class CalbeRixBlockedScope internal constructor(
    override val proxy: CalbeRixBlockedScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ScanDisabledBinding
) : ViewBinder<ScanDisabledBinding>(proxy, activity, fragment, binding) {

    override val presenter: BasePresenter<ScanDisabledBinding>
        get() = proxy

}
