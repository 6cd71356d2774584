/*
 * Ties an OptionCardProxy to a ChipCardBinding, within a host activity and an optional fragment,
 * by handing all four unchanged to the SKComponentView base class.
 */
package payment.popin

import androidx.fragment.app.Fragment
import app.ui.binding.ChipCardBinding as P4xOptionCardBinding
import screens.HostActivity
import tech.skot.core.components.SKComponentView as ViewBinder

class PopinBindingHolder(
    proxy: OptionCardProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: P4xOptionCardBinding
): ViewBinder<P4xOptionCardBinding>(
    proxy,
    activity,
    fragment,
    binding
)
