package app.calberix.recap

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.CartSummaryBinding
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.core.components.bindTo
import tech.skot.core.view.SKSpan
import tech.skot.view.live.a_2

/** What the basket recap's model sets on its view. */
interface RecapPanier : SKComponentVC {
    var cardLabel: List<SKSpan>
    var total: List<SKSpan>
    var totalText: String
    var showCalcButton: Boolean
    var discount: String
    var futureDiscount: String
}

typealias RecapPanierSpec = RecapPanier

/** The recap's view proxy under the names its view holder and the basket screen give it. */
typealias PresenterProxy = RecapPanierView
typealias RecapPresenter = RecapPanierView

/**
 * The basket recap block (the cart summary panel): the card label and the loyalty pot, the basket
 * total and its caption, the discounts, and the calculate button shown in place of the amounts
 * while there is nothing to show. The loader binds to the panel's own loader; the rewards
 * section (the calculate action) to the calculate button.
 */
class RecapPanierView(
    private val rewards: SKComponentVC,
    private val loader: SKComponentVC,
    private val alert: SKComponentVC,
    cardLabelInitial: List<SKSpan>,
    totalInitial: List<SKSpan>,
    totalTextInitial: String,
) : SKComponentViewProxy<CartSummaryBinding>(), RecapPanier {

    private val cardLabelData = a_2(cardLabelInitial)
    private val totalData = a_2(totalInitial)
    private val totalTextData = a_2(totalTextInitial)
    private val showCalcButtonData = a_2(false)
    private val discountData = a_2("")
    private val futureDiscountData = a_2("")

    override var cardLabel: List<SKSpan> by cardLabelData
    override var total: List<SKSpan> by totalData
    override var totalText: String by totalTextData
    override var showCalcButton: Boolean by showCalcButtonData
    override var discount: String by discountData
    override var futureDiscount: String by futureDiscountData

    /** Clears the amounts, until the recap's model sets them again (the basket screen's reset). */
    fun reset() {
        total = emptyList()
        discount = ""
        futureDiscount = ""
        showCalcButton = false
    }

    /** The panel stands inside its screen's layout: it is bound there, never inflated alone. */
    override fun bindView(view: View): CartSummaryBinding = CartSummaryBinding.bind(view)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: CartSummaryBinding): SKComponentView<*> =
        RecapPanierViewHolder(this, activity, fragment, binding).apply {
            binders.add(rewards.bindTo(activity, fragment, binding.calculerEconomiesButton))
            binders.add(loader.bindTo(activity, fragment, binding.loader.root))
            binders.add(alert.bindTo(activity, fragment, binding.root))
            observe(cardLabelData, RecapCardLabelBinder(this))
            observe(totalData, RecapTotalLabelBinder(this))
            observe(totalTextData, RecapTotalTextBinder(this))
            observe(showCalcButtonData, RecapCalcButtonBinder(this))
            observe(discountData, RecapDiscountBinder(this))
            observe(futureDiscountData) { binding.cagnotte.text = it }
        }
}

// The panel's views under the names that the recap's binders read them by.
val CartSummaryBinding.totalText get() = totalLabel
val CartSummaryBinding.calculerEconomiesButton get() = calculateSavingsButton
val CartSummaryBinding.discount get() = discounts
val CartSummaryBinding.cardNumber get() = cagnotte
