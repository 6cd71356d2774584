/*
 * Shows the row that holds a more button. The proxy inflates and tags the layout, and
 * createComponent binds the given ActionButton into the layout's moreButton slot. The button's
 * binder is kept with the holder's other children.
 */
package app.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.MoreButtonBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import widgets.ActionButton

class MoreButtonDelegate(private val moreButton: ActionButton) :
    BaseDelegate<MoreButtonBinding>(), ShoppingDetailScreen {

    override val layoutId = R.layout.search_button_more_suggestions

    override fun createComponent(
        activity: HostActivity,
        fragment: Fragment?,
        binding: MoreButtonBinding
    ): ViewBinder<*> {
        val delegate = MoreButtonViewHolder(this, activity, fragment, binding)
        // bindTo takes the activity and fragment of this bind, and its result is appended to
        // children rather than replacing them.
        delegate.children += moreButton.bindTo(activity, fragment, binding.moreButton)
        return delegate
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): MoreButtonBinding {
        val view = inflater.inflate(R.layout.search_button_more_suggestions, parent, false)
        parent.addView(view)
        val binding = MoreButtonBinding.bind(view)
        // Tag the root view with this proxy's identity
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindingFromView(view: View): MoreButtonBinding {
        return MoreButtonBinding.bind(view)
    }
}
