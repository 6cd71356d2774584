/*
 * View for the card screen without payment, built on the my_card_info_no_payment_screen layout. It
 * holds four child views and two live values, one for the card number and one for the top text. C5
 * creates a CardInfoScreen, adds each child's t5 result to it, and passes each live value to o
 * with a block that writes it into the binding. A5 forwards to all four children. CardNumberView
 * routes BarcodeView's calls into fidNumber and topText.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.onboarding.FidelityCardViewModel
import app.ui.binding.FidelityFragmentBinding
import app.ui2.SettingItemVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class MyCardInfoView(
    override val visibilityListener: cs.q1_2, val discoverPayment: SettingItemVC, val fidelityCard: FidelityCardViewModel
, val loader: cs.q0_2, val manageCard: SettingItemVC
 )  : cs.k1_2<FidelityFragmentBinding>(), CardNumberView  {
    /**
     * Both live values start empty. The fidNumber and topText properties delegate their reads and
     * writes to them.
     */
    val fidNumberLD = tech.skot.view.live.a_2<String>("")
    val topTextLD = tech.skot.view.live.a_2<List<gs.k_2>>(emptyList())
    override var fidNumber: String by fidNumberLD
    override var topText: List<gs.k_2> by topTextLD
    override val layoutId: Int = R.layout.my_card_info_no_payment_screen

    /**
     * Every child is given a matching sub-binding from the same FidelityFragmentBinding:
     * discoverPayment, fidelityCard, the loader's root, and manageCard.
     */
    override fun C5(activity: cs.c_2, fragment: Fragment?, binding: FidelityFragmentBinding): CardInfoScreen =
        CardInfoScreen(this, activity, fragment, binding).apply {
            n().add(discoverPayment.t5(activity, fragment, binding.discoverPayment))
            n().add(fidelityCard.t5(activity, fragment, binding.fidelityCard))
            n().add(loader.t5(activity, fragment, binding.loader.root))
            n().add(manageCard.t5(activity, fragment, binding.manageCard))
            o(fidNumberLD) { binding.fidNumber.text = it }
            o(topTextLD) { gs.p_2.a(binding.topText, it) }
        }

    /**
     * Inflates with attachToParent false and then adds the view itself when asked. In that case
     * group must be non-null, or the !! throws. The root is tagged with this view's hash code.
     */
    fun inflate(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FidelityFragmentBinding {
        val view = layoutInflater.inflate(R.layout.my_card_info_no_payment_screen, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        return FidelityFragmentBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun A5() {
        discoverPayment.A5()
        fidelityCard.A5()
        loader.A5()
        manageCard.A5()
    }

    override fun D5(): Class<BaseActivity> = BaseActivity::class.java

    override fun E5(): cs.q1_2 = visibilityListener

    /**
     * F5 inflates with no parent, while y5 inflates into group and attaches to it. Both go through
     * inflate.
     */
    override fun F5(inflater: LayoutInflater): FidelityFragmentBinding = inflate(inflater, null, false)

    /**
     * u5 delegates to C5, so both produce the same CardInfoScreen setup.
     */
    override fun u5(activity: cs.c_2, fragment: Fragment?, binding: FidelityFragmentBinding): cs.t_2<*> = C5(activity, fragment, binding)

    override fun w5(view: View): FidelityFragmentBinding = FidelityFragmentBinding.bind(view)

    override fun x5(): Int? = layoutId

    override fun y5(inflater: LayoutInflater, group: ViewGroup?): FidelityFragmentBinding = inflate(inflater, group, true)
}

/**
 * The no-payment card screen's contract: the card number and the text above it, which are
 * BarcodeView's barcode and list under the names this screen gives them.
 */
interface CardNumberView : BarcodeView {
    var fidNumber: String
    var topText: List<tech.skot.core.view.SKSpan>

    /**
     * showBarcode and setCardNumberText both write fidNumber, so the last call wins.
     */
    override fun showBarcode(barcode: String) { fidNumber = barcode }

    /** The card screen (MyCardInfoNoPaymentScreen) sets the number's text and the promo count's text. */
    fun setCardNumberText(text: String) { fidNumber = text }
    fun setPromosText(text: List<tech.skot.core.view.SKSpan>) { topText = text }
    /**
     * The cast is unchecked and does not verify element types, so the list passed in must already
     * hold SKSpan values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setBrands(arrayList: java.util.ArrayList<*>) { topText = arrayList as List<tech.skot.core.view.SKSpan> }
}
