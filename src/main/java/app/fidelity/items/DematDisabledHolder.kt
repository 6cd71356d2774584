/*
 * Binder that ties a DematDisabledItem to its inflated ActivateOptionBinding.
 */
package app.fidelity.items

import androidx.fragment.app.Fragment
import app.ui.binding.ActivateOptionBinding
import components.HostActivity
import components.ViewBinder

class DematDisabledHolder(proxy: DematDisabledItem, activity: HostActivity, fragment: Fragment?, binding: ActivateOptionBinding) : ViewBinder<ActivateOptionBinding>(proxy, activity, fragment, binding)
