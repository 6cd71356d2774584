/*
 * Holds an AdditiveColorBinding for an AdditiveItem, passing item, activity, optional fragment and
 * binding unchanged to ViewBinder.
 */
package listitems

import androidx.fragment.app.Fragment
import app.ui.binding.AdditiveColorBinding
import components.HostActivity
import components.ViewBinder

public class AdditiveHolder(proxy: AdditiveItem, activity: HostActivity, fragment: Fragment?, binding: AdditiveColorBinding) : ViewBinder<AdditiveColorBinding>(proxy, activity, fragment, binding) {
}
