// Types that the FAQ and customer-service views name and no file holds.
package faq

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.components.SKScreenVC
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText
import kotlinx.coroutines.flow.mapNotNull

/** A tap on a card, handed to the view that shows it. */
typealias ConnectedAction = () -> Unit

/** The view contract of a promotion's card ([PromoSubscriptionItem]). */
interface PromoScreenSpec : SKScreenVC

/** The view contract of a receipt's card in the claim's list ([TransactionReceiptItem2]). */
interface ReceiptRowSpec : SKComponentVC

/** The row's selection as [ToggleCallback] reads it: the row's own `selected` field. */
var LabeledPriceRow.isSelected: Boolean
    get() = selected
    set(value) { selected = value }

/** The FAQ screen's view under the name that the view injector gives it. */
typealias FaqScreenViewProxy = FaqScreen

/** A FAQ text, as the view injector builds it (faqLabel): the label's spans on a text row. */
class FaqLabelViewProxy(private val label: ArrayList<*>) : SKComponentViewProxy<TextView>() {
    override val layoutId: Int = android.R.layout.simple_list_item_1

    override fun bindView(view: View) = view as TextView

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: TextView) =
        SKComponentView(this, activity, fragment, binding).apply {
            binding.setSpannedText(label.filterIsInstance<SKSpan>())
        }
}

/**
 * The subscription options form, as the view injector builds it (createSubscriptionOptionsScreen): its action bar,
 * continue button, subscription date and the payment mode and subscription type choices, released with it.
 */
class SubscriptionOptionsScreen(
    override val visibilityListener: tech.skot.core.components.SKVisiblityListener,
    private val actionBar: SKComponentVC,
    private val continueBtn: SKComponentVC,
    private val dateSubscription: SKComponentVC,
    private val paymentMode: SKComponentVC,
    private val subscriptionType: SKComponentVC,
) : tech.skot.core.components.SKScreenViewProxy<app.ui.binding.SubscriptionFormBinding>() {
    override val layoutId: Int = fr.valtavik.fidelite.R.layout.faq_subscription_options_screen

    override fun bindView(view: View) = app.ui.binding.SubscriptionFormBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: app.ui.binding.SubscriptionFormBinding) =
        ContactPromoHolder(this, activity, fragment, binding)

    override fun release() {
        actionBar.release()
        continueBtn.release()
        dateSubscription.release()
        paymentMode.release()
        subscriptionType.release()
    }
}

/** The connected contact screen's model: each claim that the FAQ's state holds, as it changes. */
interface FaqContactConnectedInteractor {
    fun states(): kotlinx.coroutines.flow.Flow<app.fidelity.model.OrderItem>
}

/** [FaqContactConnectedInteractor] on the session's FAQ state (its faqBusiness's claim, when there is one). */
class FaqContactConnectedModel(private val connectedState: cybetia.ConnectedState) : FaqContactConnectedInteractor {
    override fun states() = connectedState.faqBusiness.faqState.flow.mapNotNull { it.value }
}

/** The loyalty-card FAQ's footer as its screen builds it: its three buttons, then its title and text. */
internal fun app.factory.ComponentFactory.createFooter(
    contactSavBtn: tech.skot.core.components.SKButtonVC,
    keepCardBtn: tech.skot.core.components.SKButtonVC,
    updateCardBtn: tech.skot.core.components.SKButtonVC,
    title: String,
    description: String,
) = footerScreen(contactSavBtn, keepCardBtn, updateCardBtn, description, title)
