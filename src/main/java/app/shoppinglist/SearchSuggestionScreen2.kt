/*
 * View of the search suggestion screen: a BasePriceViewModel over a SearchListBinding, built by
 * SearchSuggestionScreenImpl.bindScreen.
 */
package app.shoppinglist

import androidx.fragment.app.Fragment
import app.components.BasePresenter
import app.components.BasePriceViewModel
import app.components.HostActivity
import app.ui.binding.SearchListBinding

class SearchSuggestionScreen2(override val proxy: SearchSuggestionScreenImpl, hostActivity: HostActivity, parentFragment: Fragment?, binding: SearchListBinding) :
    BasePriceViewModel<SearchListBinding>(proxy, hostActivity, parentFragment, binding){

    /**
     * Hands back the SearchSuggestionScreenImpl the view was built from as its presenter.
     */
    override val presenter: BasePresenter
        get() = proxy
}
