package faq

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.CardUpdateBinding
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKButtonViewProxy
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentViewProxy

/** The view contract of the loyalty-card FAQ's footer ([FaqFidFooterScreen]). */
interface FaqFidFooterView : SKComponentVC

/**
 * The loyalty-card FAQ's footer: its title and text above the buttons that contact customer
 * service, keep the card or update it.
 */
class FooterScreen(
    private val contactSavBtn: SKButtonViewProxy,
    private val keepCardBtn: SKButtonViewProxy,
    private val updateCardBtn: SKButtonViewProxy,
    private val description: String,
    private val title: String,
) : SKComponentViewProxy<CardUpdateBinding>(), FaqFidFooterView {

    override val layoutId: Int = R.layout.faq_fid_footer

    override fun bindView(view: View): CardUpdateBinding = CardUpdateBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: CardUpdateBinding): ContactSavHolder =
        ContactSavHolder(this, activity, fragment, binding).apply {
            binding.tvTitle.text = title
            binding.tvDescription.text = description
            binders.add(contactSavBtn.bindTo(activity, fragment, binding.contactSavBtn))
            binders.add(keepCardBtn.bindTo(activity, fragment, binding.keepCardBtn))
            binders.add(updateCardBtn.bindTo(activity, fragment, binding.updateCardBtn))
        }
}
