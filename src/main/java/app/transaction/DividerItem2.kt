/*
 * Binds a divider line item whose root must be a LinearLayout. inflate creates and attaches the
 * view, then wraps it in a LinearRootBinding, and wrap does the same for an existing view. bind
 * hands that binding to a DematHolder and sets nothing else.
 */
package app.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.ui.binding.LinearRootBinding
import cs.BaseDelegate
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R

class DividerItem2 : BaseDelegate(), CatalogsScreenContract {
    override val layoutId: Int? = R.layout.transaction_divider_line

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        binding as LinearRootBinding
        return DematHolder(this, activity, fragment, binding)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): Any {
        val view = inflater.inflate(R.layout.transaction_divider_line, container, false)
        container.addView(view)
        if (view == null) throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        val binding = LinearRootBinding(view as LinearLayout)
        view.tag = this.hashCode()
        return binding
    }

    override fun wrap(view: View): Any? = LinearRootBinding(view as LinearLayout)
}
