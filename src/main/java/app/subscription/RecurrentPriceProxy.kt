/*
 * Builds one recurrent price row from a promo tag, a tap callback, a price and a title. createView
 * inflates subscription_price_recurrent_item into the parent, and wrapView binds a view that
 * already exists. bind returns a StrikePriceProxy binder that has the promo tag binder as its
 * child. It then fills the price views according to the kind of price and sets the title.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.PriceBinding
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import fr.valtavik.fidelite.R
import views.setClickAction
import views.setVisible

class RecurrentPriceProxy(
    val promoTag: PromoTagItem,
    val onTap: () -> Unit,
    val price: RecurrentPrice,
    val title: String
) : BaseDelegate(), RecurrentPriceItem {
    override val layoutId: Int = R.layout.subscription_price_recurrent_item

    /**
     * Inflates without attaching, then adds the view to parent; the root is tagged with this
     * proxy's hashCode.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.subscription_price_recurrent_item, parent, false)
        parent.addView(view)
        return PriceBinding.bind(view).apply {
            root.tag = this@RecurrentPriceProxy.hashCode()
        }
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment,
        viewBinding: Any
    ): ViewBinder<*> {
        // viewBinding must be a PriceBinding, or the cast throws; the smart cast then holds for
        // the rest of bind.
        val strikePriceBinder =
            StrikePriceProxy(this, activity, fragment, viewBinding as PriceBinding)
        val promoTagBinder = promoTag.bindTo(
            activity, fragment, viewBinding.promoTag
        )
        strikePriceBinder.children.add(promoTagBinder)

        // Taps are debounced over 500 ms
        viewBinding.root.setClickAction(onTap, true, 500L)
        // Each branch writes only its own views: a regular price fills priceText and hides
        // newPriceGroup, and a discounted one fills the new and old prices and shows that group.
        when (price) {
            is RecurrentPrice.Regular -> {
                with(viewBinding) {
                    priceText.text = price.text
                    newPriceGroup.setVisible(false)
                }

            }
            is RecurrentPrice.Discounted -> {
                with(viewBinding) {
                    priceNewText.text = price.text
                    tvPriceOld.text = price.oldPrice
                    newPriceGroup.setVisible(true)
                }
            }
        }


        viewBinding.titleText.text = title

        return strikePriceBinder
    }

    override fun wrapView(view: View): Any {
        return PriceBinding.bind(view)
    }
}
