/*
 * Holds the ListScreenBinding for ReviewScreenPresenter, whose bind fills its binders and observes
 * hidden and question through it.
 */
package review

import androidx.fragment.app.Fragment
import app.ui.binding.ListScreenBinding
import core.BasePriceViewModel
import core.HostActivity

class ReviewScreenViewHolder(
    override val proxy: ReviewScreenPresenter,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListScreenBinding,
) : BasePriceViewModel<ListScreenBinding>(proxy, activity, fragment, binding)
