/*
 * Inflates the in-store subscription layout; bindViews then creates a SubscriptionInStoreBinder
 * and binds the action bar, bottom sheet, dialog and rate item into its binders. It also wires the
 * barcode and card buttons and sets the title and warning texts. The hasCard flag picks which
 * buttons are visible, and every button click is debounced at 500 ms. Both inflate and
 * inflateStandalone go through inflateView and differ only in whether the view is added to a
 * container.
 */
package app.subscription2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.base.HostActivity
import app.base.VisibilityListener
import app.dialog.BottomSheet
import app.dialog.DialogVC
import app.subscription3.SubscriptionSelectRateItem
import app.ui.binding.SubscriptionBinding
import app.ui2.ActionBarVC
import app.util.ViewUtils
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import functions.ZeroArgFunction

class SubscriptionInStoreScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val bottomSheet: BottomSheet,
    val dialog: DialogVC,
    val itemSelectRate: SubscriptionSelectRateItem,
    val hasCard: Boolean,
    val onTapBarcode: ZeroArgFunction<Unit>,
    val onTapCard: ZeroArgFunction<Unit>?,
    val subscriptionTitle: String,
    val subscriptionWarning: String,
) : tech.skot.core.components.SKScreenViewProxy<SubscriptionBinding>(), SubscriptionScreen {

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override val layoutRes: Int
        get() = R.layout.subscription_in_store_screen

    override fun bindingFromView(view: View): SubscriptionBinding {
        return SubscriptionBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): SubscriptionBinding {
        // Attaching needs a non-null container, which this path always passes.
        return inflateView(inflater, container, true)
    }

    override fun inflateStandalone(inflater: LayoutInflater): SubscriptionBinding {
        return inflateView(inflater, null, false)
    }

    override fun unbind() {
    }

    override fun bindViews(
        activity: HostActivity,
        fragment: Fragment?,
        binding: SubscriptionBinding,
    ): SubscriptionInStoreBinder {
        val result = SubscriptionInStoreBinder(this, activity, fragment, binding)
        result.binders.add(actionBar.bind(activity, fragment, binding.actionBar))
        result.binders.add(bottomSheet.bind(activity, fragment, Unit))
        result.binders.add(dialog.bind(activity, fragment, Unit))
        result.binders.add(itemSelectRate.bind(activity, fragment, binding.itemSelectRate))
        // With a card, both Fid buttons show and the Floa barcode button is hidden; without a
        // card, only the Floa barcode button shows.
        ViewUtils.setVisible(binding.btnFidDisplayBarcode, hasCard)
        ViewUtils.setVisible(binding.btnFidDisplayCard, hasCard)
        ViewUtils.setVisible(binding.btnFloaDisplayBarcode, !hasCard)
        // Both barcode buttons share onTapBarcode. The card button gets a listener only when
        // onTapCard is non-null.
        ViewUtils.setDebouncedClick(binding.btnFidDisplayBarcode, onTapBarcode, true, 500L)
        ViewUtils.setDebouncedClick(binding.btnFloaDisplayBarcode, onTapBarcode, true, 500L)
        if (onTapCard != null) {
            ViewUtils.setDebouncedClick(binding.btnFidDisplayCard, onTapCard, true, 500L)
        }
        binding.tvSubscriptionTitle.text = subscriptionTitle
        binding.tvSubscriptionWarning.text = subscriptionWarning
        return result
    }

    fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): SubscriptionBinding {
        // The view is inflated with attachToRoot false and then added by hand. This returns the
        // inflated view itself rather than the container, so bind receives the layout root.
        val view = inflater.inflate(layoutRes, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        val result = SubscriptionBinding.bind(view)
        // The root is tagged with this screen's hashCode, which links the views to the instance
        // that inflated them.
        result.root.tag = hashCode()
        return result
    }

}

/** The subscription tunnel's screen contract, as the in-store subscription screen implements it. */
interface SubscriptionScreen : tech.skot.core.components.SKScreenVC
