/*
 * Presents the subscription screen. It owns the child components (action bar, lists, buttons,
 * alert, dialog, loader, snack bar, rate and status proxies) and a set of observable properties
 * that the view-contract setters write. bindView builds a SubscriptionHolder, binds each child to
 * its slot in SubscriptionBinding4, and registers one observer per property so later writes update
 * the widgets. inflateBinding creates the layout, and the inflation and factory overrides route
 * framework calls into these two methods. onRemove releases the advantages list and the two rate
 * proxies.
 */
package subscription2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.TextViewUtils
import app.dialog.Alert
import app.dialog.DialogVC
import app.subscription.PriceRatesProxy
import app.subscription.RatesProxy
import app.subscription.SubscriptionStatusProxy
import app.ui.binding.SubscriptionBinding4
import app.ui2.ActionBarVC
import app.ui2.SettingItemVC
import buttons.ActionButton
import components.BasePresenter
import components.BasePriceViewModel
import components.ComponentView
import components.HostActivity
import components.ListSpec
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.SKSpan as DateValue
import styledtext.TextBinder
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2
import text.StringHelpers
import app.widget.ViewUtils

class SubscriptionScreen2(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val advantages: ListSpec,
    val alert: Alert,
    val continueButton: ActionButton,
    val dialog: DialogVC,
    val faqButton: ActionButton,
    val itemFriendInvite: SettingItemVC,
    val itemSubscriptionManage: SettingItemVC,
    val loader: LoaderPresenter,
    val snackBar: f_2,
    val subscriptionPriceRates: RatesProxy,
    val subscriptionPriceRecurrentRates: PriceRatesProxy,
    val subscriptionStatus: SubscriptionStatusProxy,
    val tapOnLegalMentions: () -> Unit,
    subscriptionOptionTitleInitial: ArrayList<DateValue>
) : BasePresenter(), SubscriptionsView {
    /**
     * Same resource that inflateBinding inflates; layoutRes returns it.
     */
    override val layoutId: Int = R.layout.subscription_screen

    /**
     * Only these three children are released; the other components are not told of removal here.
     */
    override fun onRemove() {
        advantages.onRemove()
        subscriptionPriceRates.onRemove()
        subscriptionPriceRecurrentRates.onRemove()
    }

    fun provideVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    /**
     * Inflates detached, with no parent; the caller attaches the root.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): t2.a_2 {
        return inflateBinding(inflater, null, false)
    }

    override fun getActivityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    /**
     * Both factory overrides cast to SubscriptionBinding4 and throw ClassCastException for any
     * other binding type.
     */
    override fun createScreenView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BasePriceViewModel<*> {
        return bindView(activity, fragment, binding as SubscriptionBinding4)
    }

    override fun createComponentView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ComponentView<*> {
        return bindView(activity, fragment, binding as SubscriptionBinding4)
    }

    override fun bindingFromView(view: View): Any {
        return SubscriptionBinding4.bind(view)
    }

    override fun layoutRes(): Int? {
        return layoutId
    }

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(inflater, parent, true)
    }

    /**
     * Each pair below is an observable holder plus a delegated property; reads and writes of the
     * property go through the holder, which bindView observes to redraw the matching widget.
     */
    val canSubscribeLiveData = a_2<Boolean>(false)
    var canSubscribe: Boolean by canSubscribeLiveData

    val detailsInfoLiveData = a_2<String>("")
    var detailsInfo: String by detailsInfoLiveData

    val isSubsriptionStatusVisibleLiveData = a_2<Boolean>(false)
    var isSubsriptionStatusVisible: Boolean by isSubsriptionStatusVisibleLiveData

    /**
     * Null means there is no outro; the observer then hides tvOutro.
     */
    val outroLiveData = a_2<List<DateValue>?>(null)
    var outro: List<DateValue>? by outroLiveData

    val savingsAmountLiveData = a_2<String>("")
    var savingsAmount: String by savingsAmountLiveData

    /**
     * Starts from the list passed at construction rather than an empty list.
     */
    val subscriptionOptionTitleLiveData = a_2<List<DateValue>>(subscriptionOptionTitleInitial)
    var subscriptionOptionTitle: List<DateValue> by subscriptionOptionTitleLiveData

    /**
     * The view-contract setters each write one delegated property and touch no widget directly;
     * setLoading stores isLoading into canSubscribe, which drives the continue button colour.
     */
    override fun setLoading(isLoading: Boolean) {
        canSubscribe = isLoading
    }

    override fun setTitle(title: String) {
        detailsInfo = title
    }

    override fun showSubscriptions(list: ArrayList<DateValue>) {
        subscriptionOptionTitle = list
    }

    override fun setEmptyVisible(visible: Boolean) {
        isSubsriptionStatusVisible = visible
    }

    override fun showHistory(list: ArrayList<DateValue>?) {
        outro = list
    }

    override fun showMessage(message: String) {
        savingsAmount = message
    }

    /**
     * Builds the holder, binds every child component into it, registers the legal-notice click and
     * one observer per property, then returns the holder.
     */
    fun bindView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: SubscriptionBinding4
    ): SubscriptionHolder {
        val holder: SubscriptionHolder = SubscriptionHolder(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding
        )
        holder.subViews().add(element = this.actionBar.bindTo(activity, fragment, binding.actionBar))
        holder.subViews().add(element = this.advantages.bindTo(activity, fragment, binding.advantages))
        // The alert and the dialog have no slot in the layout, so they are bound with Unit instead
        // of a view.
        holder.subViews().add(element = this.alert.bindTo(activity, fragment, Unit))
        holder.subViews().add(element = this.continueButton.bindTo(activity, fragment, binding.continueButton))
        holder.subViews().add(element = this.dialog.bindTo(activity, fragment, Unit))
        holder.subViews().add(element = this.faqButton.bindTo(activity, fragment, binding.faqButton))
        holder.subViews().add(
            element = this.itemFriendInvite.bindTo(
                activity,
                fragment,
                binding.itemFriendInvite
            )
        )
        holder.subViews()
            .add(element = this.itemSubscriptionManage.bindTo(activity, fragment, binding.itemSubscriptionManage))
        // The loader binds to the root of the included loader layout, and the snack bar to the
        // screen root.
        holder.subViews().add(element = this.loader.bindTo(activity, fragment, binding.loader.root))
        holder.subViews().add(element = this.snackBar.t5(activity, fragment, binding.root))
        holder.subViews().add(
            element = this.subscriptionPriceRates.bindTo(
                activity,
                fragment,
                binding.subscriptionPriceRates
            )
        )
        holder.subViews().add(
            element = this.subscriptionPriceRecurrentRates.bindTo(
                activity,
                fragment,
                binding.subscriptionPriceRecurrentRates
            )
        )
        holder.subViews().add(
            element = this.subscriptionStatus.bindTo(
                activity,
                fragment,
                binding.subscriptionStatus
            )
        )
        // Hands tapOnLegalMentions to ViewUtils as the legal-notice click handler with the true
        // and 500L options.
        ViewUtils.onClick(binding.legalNoticeLayout, tapOnLegalMentions, true, 500L)
        // true paints the continue button watermelon, false pinkish_grey; the colour resource is
        // resolved through the holder's activity.
        holder.observe(this.canSubscribeLiveData) { canSubscribe: Boolean ->
            val color: Int = if (canSubscribe) R.color.watermelon else R.color.pinkish_grey
            (holder.binding as SubscriptionBinding4).continueButton
                .setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.activity, color))
        }
        // A non-blank title shows the advantage label and legal notice and strikes through the
        // legal text; a blank one only sets detailsInfo and never hides views shown earlier.
        holder.observe(this.detailsInfoLiveData) { title: String ->
            val binding: SubscriptionBinding4 = holder.binding as SubscriptionBinding4
            binding.detailsInfo.text = title
            if (!StringHelpers.isBlank(title)) {
                ViewUtils.setVisible(binding.tvAdvantageLabel, true)
                ViewUtils.setVisible(binding.legalNoticeLayout, true)
                TextViewUtils.setStrikeThrough(binding.tvLegalNotice, true)
            }
        }
        holder.observe(this.isSubsriptionStatusVisibleLiveData) { visible: Boolean ->
            ViewUtils.setVisible((holder.binding as SubscriptionBinding4).subscriptionStatus.root, visible)
        }
        // unit records which branch ran: a list shows tvOutro and binds the spans into it, while
        // null leaves unit null and hides tvOutro.
        holder.observe(this.outroLiveData) { historyList: List<DateValue>? ->
            val unit: Unit?
            if (historyList != null) {
                val binding: SubscriptionBinding4 = holder.binding as SubscriptionBinding4
                ViewUtils.setVisible(binding.tvOutro, true)
                TextBinder.bind(binding.tvOutro, historyList)
                unit = Unit
            } else {
                unit = null
            }
            if (unit == null) {
                ViewUtils.setVisible((holder.binding as SubscriptionBinding4).tvOutro, false)
            }
        }
        // The savingsAmount text is whatever showMessage last stored.
        holder.observe(this.savingsAmountLiveData) { message: String ->
            (holder.binding as SubscriptionBinding4).savingsAmount.text = message
        }
        // Renders each new title list into subscriptionOptionTitle through TextBinder.
        holder.observe(this.subscriptionOptionTitleLiveData) { title: List<DateValue> ->
            TextBinder.bind(
                (holder.binding as SubscriptionBinding4).subscriptionOptionTitle,
                title
            )
        }
        return holder
    }

    /**
     * Inflates detached, adds the view to parent by hand when attachToRoot is true (parent must
     * then be non-null), binds it, and tags the root with this presenter's hashCode.
     */
    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): SubscriptionBinding4 {
        val v: View = inflater.inflate(R.layout.subscription_screen, parent, false)
        if (attachToRoot) {
            parent!!.addView(v)
        }
        val binding: SubscriptionBinding4 = SubscriptionBinding4.bind(v)
        binding.root.setTag(hashCode())
        return binding
    }
}
