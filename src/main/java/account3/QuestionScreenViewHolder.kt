/*
 * Holds a bound QuestionScreen with its activity, fragment and QuestionBinding;
 * QuestionScreen.bind creates it and adds binders and observers, and screen returns that proxy.
 */
package account3

import androidx.fragment.app.Fragment
import app.ui.binding.QuestionBinding
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity

class QuestionScreenViewHolder(
    override val proxy: QuestionScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: QuestionBinding
) : BasePriceViewModel<QuestionBinding>(proxy, activity, fragment, binding) {
    val screen: BasePresenter
        get() = proxy
}
