/*
 * A list item that shows one message string in the last_update layout, whose root is a TextView.
 * Both inflateView and createBinding wrap that TextView in a DualTextBinding, and createHolder
 * writes the message into secondaryText when it builds the MessageViewBinder.
 */
package app.fidelity.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.ui.binding.CardInfosEvent as DualTextBinding
import fr.valtavik.fidelite.R

class MessageItem(private val message: String) : BaseDelegate(), ItemsScope, UpdatedAtHolder {
    override fun createBinding(itemView: View): Any {
        val rootView = itemView as TextView
        // The same TextView fills both slots of the binding, so secondaryText is the root view
        // itself.
        return DualTextBinding(rootView, rootView)
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<DualTextBinding> {
        // The binding must be a DualTextBinding made by createBinding or inflateView, or this cast
        // fails.
        val holder = MessageViewBinder(
            this, activity, fragment, (binding as DualTextBinding)
        )

        holder.binding.secondaryText.text = message

        return holder
    }

    override val layoutId: Int? = R.layout.last_update
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
        // With attachToRoot set to false, inflate returns the layout root without attaching it, so
        // the root is added to container by hand on the next line.
        val rootView = inflater!!.inflate(R.layout.last_update, container, false)
        container!!.addView(rootView)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val rootViewBinding = DualTextBinding(rootView as TextView, rootView)
        rootView.setTag(hashCode())
        return rootViewBinding
    }
}
