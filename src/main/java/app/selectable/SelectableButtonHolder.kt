/*
 * Gives a SelectableItemBinding to ViewBinder together with its SelectableButtonProxy, activity
 * and optional fragment, and adds nothing of its own.
 */
package app.selectable

import androidx.fragment.app.Fragment
import app.ui.binding.SelectableItemBinding
import cs.HostActivity
import cs.ViewBinder

class SelectableButtonHolder(proxy: SelectableButtonProxy, activity: HostActivity, fragment: Fragment?, binding: SelectableItemBinding): ViewBinder<SelectableItemBinding>(proxy, activity, fragment, binding)
