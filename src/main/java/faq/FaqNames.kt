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
import strings.toSpannableText

/** A tap on a card, handed to the view that shows it. */
typealias ConnectedAction = () -> Unit

/** The view contract of a promotion's card ([PromoSubscriptionItem]): the subscription's tile ([ChecklistScreenRoot]) is one. */
typealias PromoScreenSpec = AppScope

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
 * continue button, subscription date and the payment mode and subscription type choices, released with it. The
 * receipt claim's form (a date and two groups of choices) has the same parts and shows in it too.
 */
class SubscriptionOptionsScreen(
    override val visibilityListener: tech.skot.core.components.SKVisiblityListener,
    private val actionBar: SKComponentVC,
    private val continueBtn: SKComponentVC,
    private val dateSubscription: SKComponentVC,
    private val paymentMode: SKComponentVC,
    private val subscriptionType: SKComponentVC,
) : tech.skot.core.components.SKScreenViewProxy<app.ui.binding.SubscriptionFormBinding>(), FaqContactTdcView {
    override val layoutId: Int = fr.valtavik.fidelite.R.layout.faq_subscription_options_screen

    override fun bindView(view: View) = app.ui.binding.SubscriptionFormBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: app.ui.binding.SubscriptionFormBinding) =
        ContactPromoHolder(this, activity, fragment, binding).apply {
            // The form's parts top to bottom, each in a view of its own layout that is added to the form and
            // handed to the part as its view binds it.
            val form = binding.root as android.view.ViewGroup
            val inflater = android.view.LayoutInflater.from(activity)
            fun SKComponentVC.shownIn(view: View) =
                bindTo(activity, fragment, (this as tech.skot.core.components.SKComponentViewProxy<*>).bindView(view.also { form.addView(it) }))
            fun group() = android.widget.LinearLayout(activity).apply { orientation = android.widget.LinearLayout.VERTICAL }
            binders.add(actionBar.shownIn(inflater.inflate(fr.valtavik.fidelite.R.layout.action_bar, form, false)))
            binders.add(dateSubscription.shownIn(inflater.inflate(fr.valtavik.fidelite.R.layout.casino_field, form, false)))
            binders.add(paymentMode.shownIn(group()))
            binders.add(subscriptionType.shownIn(group()))
            binders.add(continueBtn.shownIn(android.widget.Button(activity)))
        }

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

/** The receipt claim's form as its screen builds it: its action bar, next button, date and two groups of choices. */
internal fun app.factory.ComponentFactory.createContactScreen(
    visibilityListener: tech.skot.core.components.SKVisiblityListener,
    actionBar: SKComponentVC,
    nextButton: SKComponentVC,
    dateField: SKComponentVC,
    firstChoices: SKComponentVC,
    secondChoices: SKComponentVC,
): FaqContactTdcView = SubscriptionOptionsScreen(visibilityListener, actionBar, nextButton, dateField, firstChoices, secondChoices)

/** The form's next step: the payment mode, the date and the period picked go into the claim ([continueSubmit]). */
fun FaqContactTdcScreenLaunch(screen: FaqContactTdcScreen) = continueSubmit(screen)

/** Goes back to the stack's first screen, as the contact screen's shop action writes it on the root stack. */
fun tech.skot.core.components.SKStack.launch() = resetToRoot()

/** The FAQ list's view, as its screen names it: the list page under its title bar that the view injector builds. */
typealias FaqListPresenter = FaqScreen

internal fun app.factory.ComponentFactory.faqListView(
    screen: tech.skot.core.components.SKVisiblityListener,
    titleBar: app.ui2.CardSectionView,
    list: tech.skot.core.components.SKListVC,
) = createListPage(screen, titleBar, list)

/** A line of text over the FAQ list page, as its message entry shows it. */
fun FaqScreen.showMessage(text: String) = display(tech.skot.core.components.SKComponentVC.Message.Text(text))

/** The loyalty-card FAQ's tabs, as the FAQ list's second entry opens them. */
typealias QuizAnswerAction = HomeScreenRoot

/** The loyalty-card FAQ tabs' labels: the label's [text], then the look that [configurer] gives. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.span(text: String, configurer: (tech.skot.core.view.ScaleDsl.ScaleBuilder) -> Unit) = span(text, configurer)

/** Gives the rest of the block the font [format], as the tabs' labels set it (a font named by text has no resource here). */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.font(format: Any?) = family(format as? tech.skot.core.view.Font)

/** The font that the tabs' labels read under this name. */
val app.deeplink.StringTable.defaultFont get() = defaultFont()
val FontSpanBuilder.instance get() = this
