/*
 * Binds the offer actions view. At construction it draws the legal-mentions text with a
 * strike-through. Each submitted URL goes to an ExternalActionsImpl, built from the host activity
 * and the binding's root view.
 */
package app.offers

import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.core.TextViewUtils
import app.ui.binding.OfferActionsBinding
import framework.HostActivity
import framework.ViewBinder

class LegalMentionsHolder2(proxy : CouponEvents,
                                    activity : HostActivity, fragment : Fragment?, binding : OfferActionsBinding) : ViewBinder<OfferActionsBinding>(proxy, activity, fragment, binding), InputListener {
    private val externalActions = ExternalActionsImpl(activity, binding.root)
    /**
     * The handler comes from the activity and root view captured at construction.
     */
    override fun onInputSubmitted(url : String) {externalActions.onInputSubmitted(url)}

    init {
        binding.legalMentions.let {
            TextViewUtils.setStrikeThrough(it, true)
        }
    }
}
