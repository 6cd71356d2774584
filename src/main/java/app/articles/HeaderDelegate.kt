/*
 * Shows a suggestions header whose root view is a single TextView filled from a list of spans.
 * Both binding paths cast the root to TextView and pass it as both fields of TextPairBinding6, and
 * createComponent then binds the stored labels onto rootView.
 */
package app.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding6
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import app.span.bind

class HeaderDelegate(label: ArrayList<DateValue>) : BaseDelegate<TextPairBinding6>(), BasketScreen {
    /**
     * This is a read-only List view of the caller's ArrayList, not a copy, so later changes made
     * through that ArrayList still show up here.
     */
    val labels: List<DateValue> = label
    override val layoutId = R.layout.search_suggestion_header

    override fun createComponent(
        activity: HostActivity,
        fragment: Fragment?,
        binding: TextPairBinding6
    ): ViewBinder<*> {
        val delegate = HeaderViewHolder(this, activity, fragment, binding)
        delegate.binding.rootView.bind(labels)
        return delegate
    }

    override fun bindingFromView(view: View): TextPairBinding6 {
        // A root that is not a TextView makes this cast throw ClassCastException.
        val textView = view as TextView
        return TextPairBinding6(textView, textView)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): TextPairBinding6 {
        val view = inflater.inflate(R.layout.search_suggestion_header, parent, false)
        parent.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout root is the text view itself
        val textView = view as TextView
        val binding = TextPairBinding6(textView, textView)
        textView.tag = hashCode()
        return binding
    }
}
