/*
 * Android view side of the price rates popin. It inflates its layout into a SubscriptionBinding2,
 * builds a PriceRatesHolder, and attaches the rates list to the binding's subscriptionPriceRates
 * view as one of the holder's binders. Both inflate paths go through the three-argument inflate,
 * which tags the root with this popin's hash code.
 */
package app.subscription3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.presenter.BasePresenter
import app.presenter.HostActivity
import app.presenter.VisibilityListener
import app.subscription.RatesProxy
import app.ui.binding.SubscriptionBinding2
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class SubscriptionPriceRatesPopin(
    override val visibilityListener: VisibilityListener,
    val subscriptionPriceRates: RatesProxy,
) : BasePresenter(),
    ChallengeState {

    override val layoutId: Int = R.layout.popin_subscription_price_rates

    override fun release() {
        subscriptionPriceRates.release()
    }

    override val activityClass: Class<BaseActivity> get() = BaseActivity::class.java

    override fun visibilityListener(): VisibilityListener {
        return visibilityListener
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    override fun inflate(layoutInflater: LayoutInflater): ViewBinding {
        return inflate(layoutInflater, null, false)
    }

    override fun layoutRes(): Int = layoutId

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        view: Any
    ): PriceRatesHolder {
        // The view arrives untyped. The cast throws if it is not a SubscriptionBinding2; otherwise
        // it smart-casts view for the rest of the method.
        view as SubscriptionBinding2
        val holder = PriceRatesHolder(this, activity, fragment, view)

        val subscriptionPriceRatesHolder = subscriptionPriceRates.attach(activity, fragment, view.subscriptionPriceRates)
        holder.binders.add(subscriptionPriceRatesHolder)

        return holder
    }

    override fun bindView(view: View): SubscriptionBinding2 {
        return SubscriptionBinding2.bind(view)
    }

    /**
     * Adds the inflated view to the container.
     */
    override fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup): SubscriptionBinding2 {
        return inflate(layoutInflater, container, true)
    }

    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SubscriptionBinding2 {
        // The parent, when given, only supplies layout params at this point. The root is added by
        // hand only when attachToParent is true, and then a null parent makes the !! throw.
        val root: View = inflater.inflate(layoutId, parent, false)
        if (attachToParent) parent!!.addView(root)
        return SubscriptionBinding2.bind(root).apply {
            // The root is tagged with the popin's own hash code
            root.tag = this@SubscriptionPriceRatesPopin.hashCode()
        }
    }
}
