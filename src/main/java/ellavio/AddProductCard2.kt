/*
 * Proxy behind the add-product card: it keeps six observable states, exposes them as delegated
 * properties and through the CalbeRixPanel methods, and ties them to the card's view. When the
 * view is bound, bindHolder builds an AddProductCardHolder, attaches the info and product
 * sub-views to nested parts of this layout, wires the promo add button to onTapAddPromo and
 * registers one observer per state. Later property writes reach the view only through those
 * observers. The card starts hidden with promoInitial as its promo list, and reset returns it to
 * hidden with an empty list.
 */
package ellavio

import action.ActionListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.AddProductCardBinding as PromoItemBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import component.HostActivity
import component.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.view.live.a_2
import app.checkout.showWithAction

/**
 * The info and product sections are owned here: their views are created in bindHolder and they are
 * released together with this card.
 */
class AddProductCard2(
    private val info: ProductInfoSection,
    private val product: ScanProductView,
    private val onTapAddPromo: (ActionListener) -> Unit,
    promoInitial: ArrayList<DateValue>,
) : BaseDelegate<PromoItemBinding>(), CalbeRixPanel {


    /**
     * Every flag starts false, so a new card shows no info area, promo line, border or separator,
     * and stays hidden until setVisible(true).
     */
    private val infoVisibleState = a_2(false)
    private val promoVisibleState = a_2(false)
    private val visibleState = a_2(false)
    /**
     * Seeded from promoInitial; the promo property, reset and setItems all write this one state.
     */
    private val promoState = a_2<List<DateValue>>(promoInitial)
    private val showBorderState = a_2(false)
    private val showInfoSeparatorState = a_2(false)


    /**
     * Release is passed on to the info and product sections.
     */
    override fun release() {
        info.release()
        product.release()
    }

    /** Hides the card and clears its promo line (the manual entry screen's reset). */
    fun reset() {
        visibleState.value = false
        promo = emptyList()
    }

    override fun getLayoutId(): Int =  R.layout.add_product_card
    override fun bindingFromView(view: View): PromoItemBinding = PromoItemBinding.bind(view)

    override fun bindHolder(
        hostActivity: HostActivity,
        fragment: Fragment?,
        mBinding: PromoItemBinding
    ): ViewBinder<PromoItemBinding> {
        // The holder collects the sub-view binders and the observers, each observe pairing a state
        // with the action that applies its value to the view.
        return AddProductCardHolder(
            this,
            hostActivity,
            fragment,
            mBinding
        ).apply {

            // The sub-sections render into the nested info and product bindings of this layout,
            // and their binders are kept in the holder's list.
            binders.add(info.createView(hostActivity, fragment, mBinding.info))
            binders.add(product.createView(hostActivity, fragment, mBinding.product))

            // The listener is copied to a local before the lambda captures it; each tap passes it
            // a fresh ActionListener.
            val onTap = onTapAddPromo
            binding.promo.btnAdd.showWithAction( {
                onTap.invoke(ActionListener())
            }, true, 500)


            // One observer per state, so setting a property below changes the view only through
            // the matching action.
            observe(infoVisibleState, AddProductCardInfoVisibilityAction(this))
            observe(promoVisibleState, PromoVisibilityAction(this))
            observe(visibleState, ProductCardVisibilityAction(this))
            observe(promoState, PromoTextBinder(this))

            observe(showBorderState, BorderVisibilityAction(this))
            observe(showInfoSeparatorState, SeparatorVisibilityAction(this))
        }
    }

    /**
     * Inflated without attaching and then added to the container by hand, so the binding is bound
     * to the new root view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup): PromoItemBinding {
        return inflater.inflate(R.layout.add_product_card, container, false).apply {
            container.addView(this)
        }.run {
            PromoItemBinding.bind(this).apply {
                // the root view is tagged with this proxy's hash code
                root.tag = this@AddProductCard2.hashCode()
            }
        }
    }

    /**
     * Reads and writes go straight to the matching state, so a change after binding reaches the
     * view via its observer.
     */
    var isInfoVisible: Boolean by infoVisibleState

    var isPromoVisible: Boolean by promoVisibleState

    /**
     * Apart from reset, the only writer of visibleState; there is no getter for it.
     */
    override fun setVisible(visible: Boolean) { visibleState.value = visible }

    var promo: List<DateValue> by promoState

    var showBorder: Boolean by showBorderState

    var showInfoSeparator: Boolean by showInfoSeparatorState

    // The panel contract (CalbeRixPanel) under the card's own states: checkout is the info
    // (nutrition) area, enabled the promo line, the error line the info separator, loading the border.
    override fun isCheckout() = isInfoVisible
    override fun setCheckout(checkout: Boolean) { isInfoVisible = checkout }
    override fun isEnabled() = isPromoVisible
    override fun setEnabled(enabled: Boolean) { isPromoVisible = enabled }
    override fun setErrorVisible(errorVisible: Boolean) { showInfoSeparator = errorVisible }
    override fun setLoading(loading: Boolean) { showBorder = loading }
    /**
     * Elements that aren't DateValue are dropped without error, e.g. a list of three holding one
     * string gives a two-item promo.
     */
    override fun setItems(items: java.util.ArrayList<*>) { promo = items.filterIsInstance<DateValue>() }

}
