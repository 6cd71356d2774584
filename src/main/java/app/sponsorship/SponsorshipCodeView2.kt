/*
 * View for MySponsorshipsScreen over ListBinding4. It carries out copy, mail and share by
 * delegating SelectionListener to a ShareIntentHandler built from the activity and the binding's
 * root view.
 */
package app.sponsorship

import androidx.fragment.app.Fragment
import app.ui.binding.ListBinding4
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import app.actions.SelectionListener
import app.actions.ShareIntentHandler

class SponsorshipCodeView2(
        override val proxy: MySponsorshipsScreen,
        activity: HostActivity,
        fragment: Fragment,
        binding: ListBinding4
) : BasePriceViewModel<ListBinding4>(proxy, activity, fragment, binding), SelectionListener by ShareIntentHandler(activity, binding.rootView) {
    /**
     * Returns the same proxy the view was built with, typed as the base presenter.
     */
    override val presenter: BasePresenter<*>
        get() = proxy

    // The screen's orders, as its events bring them, under the listener's names: copy, mail, share.
    fun copyCode(codeToCopy: String) = onItemRemoved(codeToCopy)
    fun sendEmail(subject: String, body: String) = onItemUpdated(subject, body)
    fun shareCode(shareTxt: String) = onItemSelected(shareTxt)
}
