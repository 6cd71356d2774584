/*
 * Holder for a SwitchItem whose binding is the SwitchMaterial view itself.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import com.google.android.material.switchmaterial.SwitchMaterial

class SwitchViewHolder(
    proxy: SwitchItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SwitchMaterial,
) : ViewBinder<SwitchMaterial>(proxy, activity, fragment, binding)
