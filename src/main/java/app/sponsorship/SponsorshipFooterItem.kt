/*
 * Footer item of a sponsorship list whose layout root is a single TextView. bindingOf and
 * inflateInParent both cast that root to TextView and build a TwoTextBinding with the same view in
 * both slots. bind creates a SponsorshipFooterView and sets the footer text from the labels spans.
 */
package app.sponsorship

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.TwoTextBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import spans.setSpans
import java.util.ArrayList

class SponsorshipFooterItem(private val labels: ArrayList<DateValue>) : BaseDelegate<TwoTextBinding>(), SponsorshipFooterContract {

    override val layoutId: Int = R.layout.sponsorship_abo_details_footer

    override fun bind(
        activity: HostActivity,
        fragment: Fragment,
        binding: TwoTextBinding
    ): ViewBinder<TwoTextBinding> {
        return SponsorshipFooterView(this, activity, fragment, binding).apply {
            binding.footer.setSpans(labels)
        }
    }

    override fun bindingOf(view: View): TwoTextBinding {
        // The cast throws ClassCastException if the root of the given view is not a TextView.
        val textView = view as TextView
        return TwoTextBinding(textView, textView)
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): TwoTextBinding {
        // The view is inflated unattached so the parent only provides layout params, and it is
        // then always added to the parent.
        val view = layoutInflater.inflate(R.layout.sponsorship_abo_details_footer, parent, false)
        parent.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        val binding = TwoTextBinding(textView, textView)
        // Tags the root with this item's hash code, as the other proxies' inflate methods do.
        textView.tag = hashCode()
        return binding
    }

}
