/*
 * Supplies the empty-state row for offer lists, which has no content to fill. inflate adds the
 * layout to its parent and wraps the root LinearLayout in a LinearBinding. wrapView wraps an
 * existing view the same way, and createHolder pairs the binding with an EmptyStateHolder.
 */
package listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.ui.binding.LinearBinding
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R

public class EmptyStateItem : BaseDelegate(), EmptyStateFactory {
    override val layoutId: Int = R.layout.offers_empty_state_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val itemBinding = binding as LinearBinding
        return EmptyStateHolder(this, activity, fragment, itemBinding)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any {
        val view = inflater.inflate(R.layout.offers_empty_state_item, group, false)
        group.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must be a LinearLayout, or this cast and the one in wrapView throw
        // ClassCastException.
        val layout = view as LinearLayout
        val itemBinding = LinearBinding(layout)
        // Tags the root with this item's hash code, as the other list items here do.
        layout.setTag(this.hashCode())
        return itemBinding
    }

    override fun wrapView(view: View): Any {
        return LinearBinding(view as LinearLayout)
    }
}
