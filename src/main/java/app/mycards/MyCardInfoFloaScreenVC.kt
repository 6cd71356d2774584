/*
 * Screen view proxy that inflates the card info layout, binds six child components into it and
 * drives two observable values. Writing cardWithPaymentVisible or topText updates private values
 * that the observers registered in bindScreen watch, and those observers push each change onto the
 * bound views. release frees the same six children that bindScreen binds.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.onboarding.FidelityCardViewModel
import app.payment.data.CardWithPaymentView
import app.ui.binding.FidelityCardsBinding
import app.ui2.SettingItemVC
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.ContentFactory
import components.HostActivity
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.SKSpan as DateValue
import styling.TextBinder
import tech.skot.view.live.a_2
import views.setVisible

class MyCardInfoFloaScreenVC(
    override val visibilityListener: VisibilityListener,
    val cardWithPayment: CardWithPaymentView,
    val cardsBox: ContentFactory,
    val fidelityCard: FidelityCardViewModel,
    val loader: LoaderPresenter,
    val manageCard: SettingItemVC,
    val understandPayment: SettingItemVC
) : BasePresenter<FidelityCardsBinding>(), BrandViewState {
    /**
     * Starts false, so once observed the fidelity card and add-CB containers show and the payment
     * ones hide.
     */
    private val cardWithPaymentVisibleData = a_2(false)
    private val topTextData = a_2<List<DateValue>>(emptyList())

    /**
     * Writing this property updates cardWithPaymentVisibleData, which the first observer in
     * bindScreen turns into container visibility.
     */
    override var cardWithPaymentVisible: Boolean by cardWithPaymentVisibleData

    override var topText: List<DateValue> by topTextData

    override val layoutId: Int = R.layout.my_card_info_floa_screen

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: FidelityCardsBinding
    ) = ConfirmationView(this, activity, fragment, binding).also {

        // Each child's bind result joins the view's binders, linking that child to its slot in
        // this layout.
        it.binders += cardWithPayment.bind(activity, fragment, binding.cardWithPayment)
        it.binders += cardsBox.bind(activity, fragment, binding.cardsBox)
        it.binders += fidelityCard.bind(activity, fragment, binding.fidelityCard)
        it.binders += loader.bind(activity, fragment, binding.loader.root)
        it.binders += manageCard.bind(activity, fragment, binding.manageCard)
        it.binders += understandPayment.bind(activity, fragment, binding.understandPayment)

        // True shows the payment and understand-payment containers and hides the fidelity card and
        // add-CB ones; false swaps them, so one group is visible at a time.
        it.observe(cardWithPaymentVisibleData) { visible ->
            it.binding.paymentContainer.setVisible(visible)
            it.binding.understandPaymentContainer.setVisible(visible)

            it.binding.fidelityCardContainer.setVisible(!visible)
            it.binding.addCBContainer.setVisible(!visible)
        }

        it.observe(topTextData) { text ->
            TextBinder.bind(it.binding.topText, text)
        }
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FidelityCardsBinding {
        // Inflating with attachToParent false keeps the returned binding rooted at the new view
        // rather than at parent; the view is added by hand below.
        val view = layoutInflater.inflate(R.layout.my_card_info_floa_screen, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here; the one-argument inflate passes
            // null with false.
            parent!!.addView(view)
        }
        val binding = FidelityCardsBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater) = inflate(layoutInflater, null, false)

    override fun bindingOf(view: View) = FidelityCardsBinding.bind(view)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) =
        inflate(layoutInflater, parent, true)

    /**
     * Releases the same six children bound in bindScreen, so a child added there needs a matching
     * release here.
     */
    override fun release() {

        cardWithPayment.release()
        cardsBox.release()

        fidelityCard.release()
        loader.release()
        manageCard.release()
        understandPayment.release()

    }

}
