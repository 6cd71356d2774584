/*
 * Renders one day-and-hours row from the open_item_highlight layout through CountdownBinding2.
 * inflateView creates and attaches the view. createViewHolder then wraps a binding in
 * HighlightHoursViewHolder and fills in both texts. createBinding binds a view that already
 * exists.
 */
package app.screens.markers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CountdownBinding2
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R

/**
 * Delegate for open_item_highlight view
 */
class HighlightHoursDelegate(
    private val day: String,
    private val hours: String
) : BaseDelegate(), DetailScreenMarker {

    override val  layoutId = R.layout.open_item_highlight

    override fun createViewHolder(activity: HostActivity, host: Fragment?, binding: Any): ViewBinder<*> {

        // The cast throws ClassCastException unless the binding came from CountdownBinding2.
        val vh = HighlightHoursViewHolder(this, activity, host, (binding as CountdownBinding2))

        vh.binding.tvDay.text = day
        vh.binding.tvHours.text = hours

        return vh
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
        val view = inflater.inflate(layoutId, container, false)
        container.addView(view)
        return CountdownBinding2.bind(view).apply {
            // Tags the root with this delegate's hash code; createBinding sets no such tag.
            root.tag = this@HighlightHoursDelegate.hashCode()
        }
    }

    override fun createBinding(view: View) = CountdownBinding2.bind(view)
}
