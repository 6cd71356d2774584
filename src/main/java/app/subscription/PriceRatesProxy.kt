/*
 * Drives the recurrent price-rates card. It owns a rates list spec and a card visibility flag held
 * in live data. bind wraps the RatesBinding2 in a PriceRatesHolder, binds the rates list into its
 * rates view and observes the flag to show or hide the card root.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.RatesBinding2
import component.BaseDelegate
import component.HostActivity
import component.ListSpec
import component.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.view.live.MutableSKLiveData

class PriceRatesProxy(rates: ListSpec) : BaseDelegate(), PriceRatesItem {

    override val layoutId: Int = R.layout.subscription_price_recurrent_rates
    val rates = rates

    /**
     * Starts hidden; assigning isCardVisible writes here, and bound holders react through
     * CardVisibilityAction.
     */
    val isCardVisibleDelegate = MutableSKLiveData(false)
    override var isCardVisible: Boolean by isCardVisibleDelegate

    /**
     * Releases the rates spec this proxy was given.
     */
    override fun release() {
        rates.release()
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.subscription_price_recurrent_rates, parent, false)
        parent.addView(view)
        return RatesBinding2.bind(view).apply {
            root.tag = this@PriceRatesProxy.hashCode()
        }
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment?,
        viewBinding: Any
    ): ViewBinder<Any> {
        // viewBinding must be a RatesBinding2, or this cast throws.
        val binder = PriceRatesHolder(this, activity, fragment, viewBinding as RatesBinding2)
        val ratesBinder = rates.bindTo(
            activity,
            fragment, binder.binding.rates
        )
        // The rates binder is kept in the card binder's binders list.
        binder.binders.add(ratesBinder)

        binder.observe(isCardVisibleDelegate, CardVisibilityAction(binder))

        return binder
    }

    override fun bindView(view: View): Any {
        return RatesBinding2.bind(view)
    }
}
