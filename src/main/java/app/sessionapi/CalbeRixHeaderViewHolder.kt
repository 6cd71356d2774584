/*
 * Holder that ties a header item to its host activity, optional fragment and single-text binding,
 * and adds no behavior of its own.
 */
package app.sessionapi

import androidx.fragment.app.Fragment
import app.ui.binding.SingleTextBinding
import cs.HostActivity
import cs.ViewBinder

class CalbeRixHeaderViewHolder(proxy: CalbeRixHeaderItem, activity: HostActivity, fragment: Fragment?, binding: SingleTextBinding) : ViewBinder<SingleTextBinding>(proxy, activity, fragment, binding) {

}
