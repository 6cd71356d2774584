/*
 * View binder for a card-update view under a FooterScreen; each new holder strikes through the
 * contactSavBtn text once, in its init block.
 */
package faq

import androidx.fragment.app.Fragment
import app.base.HostActivity
import app.base.ViewBinder
import app.core.TextViewUtils
import app.ui.binding.CardUpdateBinding

class ContactSavHolder(
    proxy: FooterScreen,
    hostActivity: HostActivity,
    hostFragment: Fragment?,
    binding: CardUpdateBinding
) : ViewBinder<CardUpdateBinding>(proxy, hostActivity, hostFragment, binding) {

    init {
        TextViewUtils.setStrikeThrough(binding.contactSavBtn, true)
    }
}
