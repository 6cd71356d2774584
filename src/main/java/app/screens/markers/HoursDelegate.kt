/*
 * Renders one day-and-hours row from the open_item layout through CountdownBinding, in the same
 * flow as the highlight variant. inflateView creates, attaches and tags the view, and
 * createViewHolder wraps the binding and writes day and hours into dayText and hoursText.
 */
package app.screens.markers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CountdownBinding
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R

/**
 * Delegate for open_item view
 */
class HoursDelegate(
    val day: String,
    val hours: String
) : BaseDelegate(), ListScreenMarker {

    override val layoutId: Int = R.layout.open_item

    override fun createViewHolder(activity: HostActivity, host: Fragment?, binding: Any): ViewBinder<*> {

        val vh = HoursViewHolder(this, activity, host, binding as CountdownBinding)

        vh.binding.dayText.text = day
        vh.binding.hoursText.text = hours

        return vh
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
        // Inflates open_item directly, the same layout layoutId names. Inflating with attachToRoot
        // false and then calling addView attaches the view exactly once.
        val view = inflater.inflate(R.layout.open_item, container, false)
        container.addView(view)
        return CountdownBinding.bind(view).apply {
            root.tag = this@HoursDelegate.hashCode()
        }
    }

    override fun createBinding(view: View) = CountdownBinding.bind(view)
}
