/*
 * Presents the rate-the-app popin with a rating button, a later button and a close image. Opening
 * a page takes two steps. First onInputSubmitted places the URL in openBrowserLive. Then the view
 * made in createView observes that value and opens the page itself, so the request goes from
 * presenter to view through live data. Binding is shared by the inflate methods through
 * inflateBinding. detach reaches only the two buttons.
 */
package review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.offers4.PollPromptDismissAction
import app.ui.binding.RatingDialogBinding
import base.BasePresenter
import base.HostActivity
import base.VisibilityListener
import buttons.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.d_2
import app.widget.ViewUtils

class ReviewPopinPresenter(override val visibilityListener: VisibilityListener, private val googleRatingBtn: ActionButton, private val laterBtn: ActionButton, private val onClose: PollPromptDismissAction) : BasePresenter(), EndTripUseCase {

    /**
     * Carries the URL from the presenter to the observing view.
     */
    data class OpenBrowserData(val url: String)

    private val openBrowserLive = d_2<OpenBrowserData>(0)

    override val layoutId: Int = R.layout.review_popin

    override fun detach() {
        googleRatingBtn.detach()
        laterBtn.detach()
    }

    override fun createView(activity: HostActivity, fragment: Fragment?, binding: Any): ReviewPopinView {
        binding as RatingDialogBinding
        return ReviewPopinView(this, activity, fragment, binding).apply {
            binders.add(googleRatingBtn.createBinder(activity, fragment, binding.googleRatingBtn))
            binders.add(laterBtn.createBinder(activity, fragment, binding.laterBtn))
            // The close image calls onClose through ViewUtils.setOnClick with a 500 ms delay
            // value.
            ViewUtils.setOnClick(binding.closeImg, onClose, true, 500L)
            // Inside apply the nearest receiver is the ReviewPopinView, so this calls the view's
            // onInputSubmitted, which opens the URL, not the presenter's own method.
            observe(openBrowserLive) { onInputSubmitted(it.url) }

        }
    }

    fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean): RatingDialogBinding {
        // As on the add-comment screen, the view is added to container only when attach is true
        // and container is not null.
        return RatingDialogBinding.bind(layoutInflater.inflate(R.layout.review_popin, container, false)
            .apply {
                if (attach) {
                    container?.addView(this)
                }
                // the root view is tagged with the presenter's hash, not the view's
                tag = this@ReviewPopinPresenter.hashCode()
            })
    }

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater): RatingDialogBinding = inflateBinding(layoutInflater, null, false)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup?): RatingDialogBinding =
        inflateBinding(layoutInflater, parent, true)

    override fun bindingOf(view: View): RatingDialogBinding = RatingDialogBinding.bind(view)

    override fun onInputSubmitted(url: String) {
        // Sending a new value to openBrowserLive is what makes the observer in createView open the
        // page.
        openBrowserLive.a(OpenBrowserData(url))
    }
}

/** The view contract of the rate-the-app popin ([ReviewPopinPresenter]): the page that its rating button opens. */
typealias EndTripUseCase = ReviewFlowState
