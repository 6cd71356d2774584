/*
 * Holds the questions screen's binding for ReviewInformationsPresenter, whose bind fills its
 * binders and observes formTitle through it.
 */
package review

import androidx.fragment.app.Fragment
import app.ui.binding.QuestionListBinding
import core.BasePriceViewModel
import core.HostActivity

class ReviewInformationsViewHolder(
    override val proxy: ReviewInformationsPresenter,
    activity: HostActivity,
    fragment: Fragment?,
    binding: QuestionListBinding,
) : BasePriceViewModel<QuestionListBinding>(proxy, activity, fragment, binding)
