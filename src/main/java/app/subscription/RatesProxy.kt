/*
 * Hosts the price-rates list inside a card whose visibility setCardVisible controls. createHolder
 * binds the rates ListSpec into the binding's rates view and observes cardVisible, so later calls
 * show or hide the card root. release frees only the rates list.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.base.BaseDelegate
import app.ui.base.HostActivity
import app.ui.base.ListSpec
import app.ui.binding.RatesBinding
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class RatesProxy(val rates: ListSpec) : BaseDelegate(), CatalogsScreenContract {
    /**
     * Starts false, so the card stays hidden until setCardVisible(true) is called.
     */
    private val cardVisible = a_2(false)
    private var isCardShown: Boolean by cardVisible
    override val layoutId: Int
        get() = R.layout.subscription_price_rates

    override fun inflateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RatesBinding {
        // Inflated detached, then added to parent by hand, so the returned view always ends up
        // inside parent.
        val view = layoutInflater.inflate(R.layout.subscription_price_rates, parent, false)
        parent.addView(view)
        return RatesBinding.bind(view).apply {
            root.tag = this@RatesProxy.hashCode()
        }
    }

    override fun bindView(view: View): RatesBinding {
        return RatesBinding.bind(view)
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): RatesViewHolder {
        // The smart cast throws if binding is not a RatesBinding.
        binding as RatesBinding
        return RatesViewHolder(
            this, activity, fragment, binding
        ).apply {
            binders.add(
                rates.bindTo(
                    activity,
                    fragment,
                    binding
                        .rates
                )
            )
            observe(cardVisible, CardVisibilityUpdater(this))
        }
    }

    override fun release() {
        rates.release()
    }

    override fun setCardVisible(visible: Boolean) {
        isCardShown = visible
    }
}
