/*
 * Provides the empty-list row. inflateBinding inflates the layout into the parent and tags its
 * root with this proxy's hash code, and createComponent wraps the binding in an
 * EmptyListViewHolder with no further setup. bindingFromView rebinds an existing view without
 * adding or tagging it.
 */
package app.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.EmptyStateBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R

class EmptyListDelegate() : BaseDelegate<EmptyStateBinding>(), ArticleFormScreen {
    override val layoutId = R.layout.shopping_empty_list

    override fun createComponent(
        activity: HostActivity,
        fragment: Fragment?,
        binding: EmptyStateBinding
    ): ViewBinder<*> {
        return EmptyListViewHolder(this, activity, fragment, binding)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): EmptyStateBinding {
        // Inflated with attachToRoot false, so the returned view is the layout root and the
        // addView below is its only attach.
        val view = inflater.inflate(R.layout.shopping_empty_list, parent, false)
        parent.addView(view)
        val binding = EmptyStateBinding.bind(view)
        // Tag the root view with this proxy's identity
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindingFromView(view: View): EmptyStateBinding {
        return EmptyStateBinding.bind(view)
    }
}
