/*
 * Describes the search input row that contains an InputFieldVC. createComponent wraps the
 * SearchInputBinding in a SearchOffersInputViewHolder and adds the input field's own binder, built
 * over the row's searchInput view, as its only child. unbind forwards to the input field.
 * Inflation attaches search_offers_input to the parent and tags the root with this delegate's hash
 * code.
 */
package app.offers.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import app.ui.binding.SearchInputBinding
import fields.InputFieldVC
import fr.valtavik.fidelite.R

class SearchOffersInputAdapter(
    private val inputSearchOffers: InputFieldVC
) : BaseDelegate(), CategoriesComponent {
    @get:JvmName("skLayoutId") override val layoutId: Int = R.layout.search_offers_input

    override fun createComponent(hostActivity: HostActivity, fragment: Fragment?, obj: Any): ViewBinder<*> {
        val searchInputBinding = obj as SearchInputBinding
        val searchOffersInputViewHolder = SearchOffersInputViewHolder(this, hostActivity, fragment, searchInputBinding)
        // The extension property at the end of the file maps inputSearchOffers to the binding's
        // searchInput, so the field binds to that view.
        searchOffersInputViewHolder.children.add(inputSearchOffers.createBinder(hostActivity, fragment, searchInputBinding.inputSearchOffers))
        return searchOffersInputViewHolder
    }

    /**
     * This override calls only inputSearchOffers.unbind() and does not call BaseDelegate's own
     * unbind.
     */
    override fun unbind() {
        inputSearchOffers.unbind()
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }

    override fun bindView(view: View): Any {
        return SearchInputBinding.bind(view)
    }

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): SearchInputBinding {
        val inflate = layoutInflater.inflate(R.layout.search_offers_input, viewGroup, false)
        viewGroup.addView(inflate)
        val searchInputBindingBind = SearchInputBinding.bind(inflate)
        searchInputBindingBind.root.setTag(hashCode())
        return searchInputBindingBind
    }
}

/** The search field's row (id inputSearchOffers), under the name that the adapter binds it by. */
private val SearchInputBinding.inputSearchOffers get() = searchInput
