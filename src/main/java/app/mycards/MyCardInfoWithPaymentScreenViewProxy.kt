/*
 * Screen view proxy for the card-with-payment layout: it inflates the layout, binds five child
 * components and shows the brands text and four container visibilities. setBrands and
 * setVisibilities write into private observable values, and the observers set up in bindScreen
 * apply each value to the bound views. The initial visibilities come from the constructor, so the
 * containers have a defined state from the first bind. release frees the same five children that
 * bindScreen binds.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.payment.data.CardWithPaymentView
import app.ui.binding.PaymentCardsBinding
import app.ui2.SettingItemVC
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.HostActivity
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import payment.popin.AddCardProxy
import tech.skot.core.view.SKSpan as DateValue
import styling.TextBinder
import tech.skot.view.live.a_2
import views.setVisible

class MyCardInfoWithPaymentScreenViewProxy(
    override val visibilityListener: VisibilityListener,
    val addCbCard: AddCardProxy,

    val cardWithPayment: CardWithPaymentView,
    val loader: LoaderPresenter,
    val manageCard: SettingItemVC,
    val understandPayment: SettingItemVC,
    visibilities: VisibilityView.Visibilities
) : BasePresenter<PaymentCardsBinding>(), VisibilityView {

    private val topTextData = a_2<List<DateValue>>(emptyList())
    /**
     * Seeded with the constructor's visibilities, so the first observation already applies them.
     */
    private val visibilitiesData = a_2(visibilities)

    var topText: List<DateValue> by topTextData
    /**
     * The JvmName rename keeps this generated setter from clashing on the JVM with the overridden
     * setVisibilities, which has the same signature.
     */
    @set:JvmName("updateVisibilities")
    var visibilities: VisibilityView.Visibilities by visibilitiesData

    /** The screen's contract (VisibilityView): the brands text is the top text, and the containers' visibilities. */
    override fun setVisibilities(visibilities: VisibilityView.Visibilities) {
        this.visibilities = visibilities
    }

    /**
     * The cast is unchecked because of erasure; elements are read as DateValue only when the
     * topText observer binds them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setBrands(arrayList: ArrayList<*>) {
        topText = arrayList as List<DateValue>
    }

    override val layoutId: Int = R.layout.my_card_info_with_payment_screen

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PaymentCardsBinding
    ) = CardListView(this, activity, fragment, binding).also {
        // Each child's bind result joins the view's binders, linking that child to its slot in
        // this layout.
        it.binders += addCbCard.bind(activity, fragment, binding.addCbCard)

        it.binders += cardWithPayment.bind(activity, fragment, binding.cardWithPayment)
        it.binders += loader.bind(activity, fragment, binding.loader.root)
        it.binders += manageCard.bind(activity, fragment, binding.manageCard)
        it.binders += understandPayment.bind(activity, fragment, binding.understandPayment)

        it.observe(topTextData) { text ->
            TextBinder.bind(it.binding.topText, text)
        }

        // Each of the four flags maps to one container, and every new Visibilities value
        // re-applies all four at once.
        it.observe(visibilitiesData) { states ->
            it.binding.noCbContainer.setVisible(states.noCbContainer)
            it.binding.paymentContainer.setVisible(states.paymentContainer)
            it.binding.manageCardContainer.setVisible(states.manageCardContainer)
            it.binding.understandPaymentContainer.setVisible(states.understandPaymentContainer)
        }

    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PaymentCardsBinding {
        // Inflating with attachToParent false keeps the returned binding rooted at the new view
        // rather than at parent; the view is added by hand below.
        val view = layoutInflater.inflate(R.layout.my_card_info_with_payment_screen, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here; the one-argument inflate passes
            // null with false.
            parent!!.addView(view)
        }
        val binding = PaymentCardsBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater) = inflate(layoutInflater, null, false)

    override fun bindingOf(view: View) = PaymentCardsBinding.bind(view)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) =
        inflate(layoutInflater, parent, true)

    /**
     * Releases the same five children bound in bindScreen, so a child added there needs a matching
     * release here.
     */
    override fun release() {

        addCbCard.release()

        cardWithPayment.release()
        loader.release()
        manageCard.release()
        understandPayment.release()
    }
}

/** The view injector's and the cards list's name for it. */
typealias MyCardInfoWithPaymentScreenVC = MyCardInfoWithPaymentScreenViewProxy
