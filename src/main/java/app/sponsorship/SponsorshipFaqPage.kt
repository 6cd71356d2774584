package app.sponsorship

import android.view.View
import androidx.fragment.app.Fragment
import app.factory.icons
import app.factory.strings
import app.factory.viewInjector
import app.ui.binding.FaqBinding
import app.ui2.ActionBarVC
import app.ui2.CardSectionView.TitleAction
import app.ui2.TitledPopup
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKList
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText
import tech.skot.core.view.skSpannedString

/** The view contract of a bullet row ([BulletItem]): its label is given at construction. */
interface VerifAboScreen : SKComponentVC

/**
 * The sponsorship FAQ's page, as the view injector builds it (faqScreen): its action bar, its
 * subtitle and the list of its entries ([FaqScreen]), shown by [SponsorshipListView].
 */
class HowItWorksPage(
    override val visibilityListener: SKVisiblityListener,
    private val actionBar: SKComponentVC,
    private val faqList: SKComponentVC,
    private val subtitle: ArrayList<*>,
) : SKScreenViewProxy<FaqBinding>() {
    override val layoutId: Int = fr.valtavik.fidelite.R.layout.sponsorship_faq_screen

    override fun bindView(view: View) = FaqBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: FaqBinding) =
        SponsorshipListView(this, activity, fragment!!, binding).apply {
            binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
            binders.add(faqList.bindTo(activity, fragment, binding.faqList))
            binding.txtFaqSubtitle.setSpannedText(subtitle.filterIsInstance<SKSpan>())
        }

    override fun release() {
        actionBar.release()
        faqList.release()
    }
}

/**
 * The sponsorship FAQ's model: the numbered entries ([FaqScreen]) under their subtitle, below a title bar whose
 * back button closes it; [subscription] gives the subscription sponsorship's entries, else my sponsorships'.
 */
class SponsorshipFaqScreen(subscription: Boolean) : SKScreen<HowItWorksPage>() {
    val actionBar = TitledPopup(
        skSpannedString { append(strings.mesParrainagesHowto) },
        leftAction = TitleAction.IconAction(icons.back, null) { parent?.remove(this) },
    )

    val faqList = SKList(
        with(strings) {
            if (subscription) listOf(subParrainagesFaq1, subParrainagesFaq2, subParrainagesFaq3, subParrainagesFaq4, subParrainagesFaq5)
            else listOf(mesParrainagesFaq1, mesParrainagesFaq2, mesParrainagesFaq3, mesParrainagesFaq4)
        }.mapIndexed { index, faq -> FaqScreen(index + 1, faq) }
    )

    override val view = viewInjector.faqScreen(
        this,
        actionBar.view as ActionBarVC,
        faqList.view,
        skSpannedString {
            append(if (subscription) strings.subParrainagesFaqSubtitle else strings.mesParrainagesFaqSubtitle)
        },
    )
}
