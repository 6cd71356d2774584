/*
 * Binds the search layout to SearchBrandsScreen through BasePriceViewModel and returns that same
 * proxy as the screen.
 */
package app.mycards

import androidx.fragment.app.Fragment
import app.ui.binding.SearchBinding
import components.BasePriceViewModel
import components.HostActivity

class SearchBrandsView(override val proxy: SearchBrandsScreen, activity: HostActivity, fragment: Fragment?, binding: SearchBinding) : BasePriceViewModel<SearchBinding>(proxy, activity, fragment, binding){

    override fun getScreen() = proxy

}
