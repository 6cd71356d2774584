/*
 * Holder pairing a GraphBarItem with its LevelsBinding, activity and optional fragment.
 */
package app.dashboard2

import androidx.fragment.app.Fragment
import app.ui.binding.LevelsBinding
import component.HostActivity
import component.ViewBinder

class GraphBarHolder(override val proxy: GraphBarItem, activity: HostActivity,fragment: Fragment?, binding : LevelsBinding) : ViewBinder<LevelsBinding>(proxy, activity,fragment,binding){

}
