/*
 * Holder pairing a BarItem with its BarEmptyBinding, host activity and optional fragment.
 */
package app.dashboard2

import androidx.fragment.app.Fragment
import app.ui.binding.BarEmptyBinding
import component.HostActivity
import component.ViewBinder

class BarHolder(override val proxy: BarItem, activity: HostActivity,fragment: Fragment?, binding: BarEmptyBinding) : ViewBinder<BarEmptyBinding>(proxy, activity,fragment, binding)
