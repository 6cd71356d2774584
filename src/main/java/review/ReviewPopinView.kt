/*
 * Holds the rating popin's views and opens URLs for its presenter. At construction it builds
 * ExternalActionsImpl from the activity and root view, and strikes through the later button's
 * text. onInputSubmitted hands the URL to that opener.
 */
package review

import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.core.TextViewUtils
import app.ui.binding.RatingDialogBinding
import base.BasePresenter
import base.BasePriceViewModel
import base.HostActivity

class ReviewPopinView(override val proxy: ReviewPopinPresenter, activity: HostActivity, fragment: Fragment?, binding: RatingDialogBinding) : BasePriceViewModel<RatingDialogBinding>(proxy, activity, fragment, binding), InputListener {

    private val browserOpener = ExternalActionsImpl(activity, binding.root)

    init {
        // Applied once at construction, so the later button's text is struck through from the
        // start.
        TextViewUtils.setStrikeThrough(binding.laterBtn,true)
    }


    override fun getPresenter(): BasePresenter {
        return proxy
    }

    /**
     * Hands the URL to the ExternalActionsImpl built from this activity and root view.
     */
    override fun onInputSubmitted(url: String) = browserOpener.onInputSubmitted(url)
}
