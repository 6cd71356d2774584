/*
 * Holder pairing a MonthDotItem with its ImageBinding, activity and optional fragment.
 */
package app.dashboard2

import androidx.fragment.app.Fragment
import app.ui.binding.ImageBinding
import component.HostActivity
import component.ViewBinder

class MonthDotHolder(override val proxy: MonthDotItem, activity: HostActivity,fragment: Fragment?, binding: ImageBinding) : ViewBinder<ImageBinding>(proxy, activity, fragment, binding)
