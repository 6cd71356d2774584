/*
 * Binds a menu item layout to its setting item proxy, activity and optional fragment.
 */
package app.ui2

import androidx.fragment.app.Fragment
import app.ui.binding.MenuItemBinding
import components.HostActivity
import components.ViewBinder

class MenuItemBinder(
    proxy: SettingItemVC, activity: HostActivity,
    fragment: Fragment?, binding: MenuItemBinding
) : ViewBinder<MenuItemBinding>(proxy, activity, fragment, binding)
