/*
 * Hosts the shopping search view inside a list row. The proxy inflates and tags the layout.
 * createComponent binds the wrapped ShoppingSearchView into the binding's shoppingSearch slot and
 * keeps its binder among the holder's children. unbind is forwarded to the wrapped view.
 */
package app.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ShoppingSearchBinding
import app.ui2.ShoppingSearchView
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R

class SearchDelegate(
    private val shoppingSearch: ShoppingSearchView,
) : BaseDelegate<ShoppingSearchBinding>(), CheckoutScreen {
    /**
     * This overrides the base unbind without a super call, so only the wrapped view's unbind runs
     * here.
     */
    override fun unbind() {
        shoppingSearch.unbind()
    }

    override val layoutId: Int = R.layout.shopping_search

    override fun createComponent(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ShoppingSearchBinding
    ): ViewBinder<*> {
        val delegate = SearchViewHolder(this, activity, fragment, binding)
        delegate.children += shoppingSearch.bindTo(activity, fragment, binding.shoppingSearch)
        return delegate
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ShoppingSearchBinding {
        val view = inflater.inflate(R.layout.shopping_search, parent, false)
        parent.addView(view)
        val binding = ShoppingSearchBinding.bind(view)
        // Tag the root view with this proxy's identity
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindingFromView(view: View): ShoppingSearchBinding {
        return ShoppingSearchBinding.bind(view)
    }
}
