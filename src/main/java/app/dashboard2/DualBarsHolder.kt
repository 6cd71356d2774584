/*
 * Holder pairing a DualBarsItem with its DoubleBarBinding, activity and optional fragment.
 */
package app.dashboard2

import androidx.fragment.app.Fragment
import app.ui.binding.DoubleBarBinding
import component.HostActivity
import component.ViewBinder

class DualBarsHolder(override val proxy: DualBarsItem, activity: HostActivity,fragment: Fragment?, binding : DoubleBarBinding) : ViewBinder<DoubleBarBinding>(proxy, activity,fragment,binding){



}
