/*
 * Connects a SimpleTabModel to its SimpleTabBinding. It sets up the text views used by the centre
 * text switcher and carries out icon-change requests.
 */
package app.tabbar

import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.Fragment
import core.HostActivity
import core.ViewBinder
import app.ui.binding.SimpleTabBinding
import images.ReflectionFactory
import tech.skot.core.view.Icon

class SimpleTabViewHolder(
        proxy: SimpleTabModel,
        activity: HostActivity,
        fragment: Fragment?,
        binding: SimpleTabBinding
        ) : ViewBinder<SimpleTabBinding>(proxy, activity, fragment, binding) {

    private val model = proxy

    init {
        // Each view the switcher creates gets a 10dp text size and the model's labelColor as it is
        // at creation time. Later colour changes only reach tvLabel.
        binding.tsCenterText.setFactory {
            TextView(activity).also {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                setTextColor(it, model.labelColor)
            }
        }
    }

    /**
     * onEnd runs right away, after the icon load call, within the same call.
     */
    fun animateIcon(newVal: Icon, onEnd: (() -> Unit)?) {
        ReflectionFactory.loadIcon(binding.ivIcon, newVal)
        onEnd?.invoke()
    }
}
