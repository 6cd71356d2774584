/*
 * Holds a LinearBinding for an EmptyStateItem, passing item, activity, optional fragment and
 * binding unchanged to ViewBinder.
 */
package listitems

import androidx.fragment.app.Fragment
import app.ui.binding.LinearBinding
import components.HostActivity
import components.ViewBinder

public class EmptyStateHolder(proxy: EmptyStateItem, activity: HostActivity, fragment: Fragment?, binding: LinearBinding) : ViewBinder<LinearBinding>(proxy, activity, fragment, binding) {
}
