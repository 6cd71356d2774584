package app.sponsorship

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.FaqBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText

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
            binders.add(actionBar.bindTo(activity, fragment, binding.actionBar.root))
            binders.add(faqList.bindTo(activity, fragment, binding.faqList))
            binding.txtFaqSubtitle.setSpannedText(subtitle.filterIsInstance<SKSpan>())
        }

    override fun release() {
        actionBar.release()
        faqList.release()
    }
}
