/*
 * Plain view binder for a SeparatorPage's divider binding, adding no behaviour beyond its base
 * class.
 */
package composite

import androidx.fragment.app.Fragment
import app.ui.binding.DividerBinding
import core.HostActivity
import core.ViewBinder

class SeparatorHolder(proxy: SeparatorPage, activity: HostActivity, fragment: Fragment?, binding: DividerBinding) : ViewBinder<DividerBinding>(proxy, activity, fragment, binding)
