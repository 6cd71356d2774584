/*
 * List item that shows a coloured, labelled row and calls onTap when the row is clicked.
 * inflateView inflates the layout, adds it to the parent and tags its root with this item's hash
 * code. bindPresenter then resolves the colour against the binder's context for the background and
 * sets the label text. Finally it attaches a debounced click listener.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import clicks.setDebouncedOnClickListener
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import app.ui.binding.OfferSeeAllBinding
import fr.valtavik.fidelite.R
import viewutils.resolve

class OfferSeeAllItem(
    color: gs.c_2,
    private val label: String,
    private val onTap: () -> Unit
) : BaseDelegate(), OfferSectionU {

    private val color: gs.a_2 = color

    override val layoutRes: Int = R.layout.offer_see_all

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): Any {
        val view = inflater.inflate(R.layout.offer_see_all, parent, false)
        // The view is inflated without attaching (false) and then added by hand, so the parent
        // holds it before it is bound.
        parent.addView(view)
        val viewBinding = OfferSeeAllBinding.bind(view)
        // Tag the root with this item's hash code
        viewBinding.root.tag = hashCode()
        return viewBinding
    }

    /**
     * Binds an existing view without inflating, adding or tagging it.
     */
    override fun bindView(v: View): Any = OfferSeeAllBinding.bind(v)

    override fun bindPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        val viewBinding = binding as OfferSeeAllBinding
        val view = OfferSeeAllBinder(this, activity, fragment, viewBinding)
        with(viewBinding) {
            root.setBackgroundColor(color.resolve(view.context))
            label.text = this@OfferSeeAllItem.label
            // onTap is registered on the whole root row, not just the label, with true and 500L
            // passed to the debounced listener.
            root.setDebouncedOnClickListener(onTap, true, 500L)
        }
        return view
    }
}
