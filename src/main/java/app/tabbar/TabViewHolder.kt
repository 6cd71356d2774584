/*
 * A holder that binds a TabProxy directly to a plain View.
 */
package app.tabbar

import android.view.View
import androidx.fragment.app.Fragment
import core.HostActivity
import core.ViewBinder

class TabViewHolder(proxy: TabProxy, activity: HostActivity, fragment: Fragment?, binding: View) : ViewBinder<View>(proxy, activity, fragment, binding)
