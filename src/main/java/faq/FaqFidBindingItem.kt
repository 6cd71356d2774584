/*
 * Binds a toggle item proxy to a checkbox row binding, adding nothing to ViewBinder.
 */
package faq

import androidx.fragment.app.Fragment
import core.HostActivity
import core.ViewBinder
import app.ui.binding.CheckBoxItemBinding

class FaqFidBindingItem(proxy: ToggleItemProxy, activity: HostActivity, fragment: Fragment?, binding: CheckBoxItemBinding) : ViewBinder<CheckBoxItemBinding>(
    proxy, activity, fragment, binding
)
