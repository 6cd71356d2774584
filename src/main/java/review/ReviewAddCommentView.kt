/*
 * Ties a ReasonBinding to its ReviewAddCommentPresenter through BasePriceViewModel, and keeps that
 * typed presenter.
 */
package review

import androidx.fragment.app.Fragment
import app.ui.binding.ReasonBinding
import base.BasePresenter
import base.BasePriceViewModel
import base.HostActivity

class ReviewAddCommentView(override val presenter: ReviewAddCommentPresenter, activity: HostActivity, fragment: Fragment?, binding: ReasonBinding): BasePriceViewModel<ReasonBinding>(presenter, activity, fragment, binding) {

    /**
     * Returns the same presenter that was passed to the constructor and to the base class.
     */
    override fun getPresenter(): BasePresenter {
        return presenter
    }
}
