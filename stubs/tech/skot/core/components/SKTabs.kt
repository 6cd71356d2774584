// Stand-in for the tech.skot MVVM framework (not served by any registry): what the tab bar shows
// its tabs' screens with, written from its callers (app/tabbar).
package tech.skot.core.components

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** Shows one screen of a tab at a time. */
interface SKTabContentVC : SKComponentVC {
    fun setCurrent(screen: SKScreenVC?)
}

/** The screens of the tabs, and the view that shows the current one. */
class SKTabNavigator(val screens: Set<components.NavigationHelper>, initial: components.NavigationHelper?) {
    val response: SKTabContentVC = SKTabContentViewProxy(initial?.view)

    /** [response] under its callers' other name. */
    val view: SKTabContentVC get() = response
}

/** Shows the current screen in a frame, in its own fragment. */
class SKTabContentViewProxy(current: SKScreenVC? = null) : SKComponentViewProxy<View>(), SKTabContentVC {
    private val currentData = tech.skot.view.live.MutableSKLiveData(current)

    override fun setCurrent(screen: SKScreenVC?) {
        currentData.value = screen
    }

    override fun bindView(view: View): View = view

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) =
        SKComponentView(this, activity, fragment, binding).apply {
            if (binding.id == View.NO_ID) binding.id = View.generateViewId()
            observe(currentData) { screen ->
                val manager = fragmentManager
                val shown = manager.findFragmentById(binding.id)
                val key = (screen as? SKComponentViewProxy<*>)?.viewKey
                if (key == null) {
                    shown?.let { manager.beginTransaction().remove(it).commitAllowingStateLoss() }
                } else if (shown?.arguments?.getLong(SKActivity.VIEW_KEY) != key) {
                    manager.beginTransaction().replace(binding.id, SKScreenFragment().apply {
                        arguments = Bundle().apply { putLong(SKActivity.VIEW_KEY, key) }
                    }).commitAllowingStateLoss()
                }
            }
        }
}
