/*
 * Holds an ItemValueBinding for a NutritionalItem, passing item, activity, optional fragment and
 * binding unchanged to ViewBinder.
 */
package listitems

import androidx.fragment.app.Fragment
import app.ui.binding.ItemValueBinding
import components.HostActivity
import components.ViewBinder

public class NutritionalHolder(proxy: NutritionalItem, activity: HostActivity, fragment: Fragment?, binding: ItemValueBinding) : ViewBinder<ItemValueBinding>(proxy, activity, fragment, binding) {
}
