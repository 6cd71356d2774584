/*
 * Screen presenter for the in-store barcode layout: it inflates or binds a StoreCardBinding2 from
 * subscription_in_store_barcode_screen, then builds an InStoreBarcodeBinding controller over it.
 * The controller gets the bottom CTA and the store card item attached to their included views as
 * children, and the close label wired to onTapClose. Both inflate overloads go through
 * inflateBinding, while bind(view) wraps an existing view without setting the root tag.
 */
package app.subscription2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.StoreCardBinding2
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import cs.HostActivity
import cs.ViewBinder
import cs.VisibilityListener
import ds.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.subscription3.StoreInCardItem
import us.ViewUtils

class InStoreBarcodeScreen(
    override val visibilityListener: VisibilityListener,
    private val bottomCta: ActionButton,
    private val storeInCard: StoreInCardItem,
    val onTapClose: ScreenRefresher,
) : BasePresenter<StoreCardBinding2>(), InStoreBarcode {

    override val layoutId: Int? = R.layout.subscription_in_store_barcode_screen

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun onDetach() {
    }

    override fun createController(
        activity: HostActivity,
        fragment: Fragment?,
        binding: StoreCardBinding2,
    ): InStoreBarcodeBinding {
        val controller = InStoreBarcodeBinding(this, activity, fragment, binding)
        controller.children().add(bottomCta.attach(activity, fragment, binding.bottomCta))
        controller.children().add(storeInCard.attach(activity, fragment, binding.storeInCard))
        // close action, ignoring repeated taps within 500 ms
        ViewUtils.setOnClick(controller.binding.tvClose, onTapClose, true, 500L)
        return controller
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): StoreCardBinding2 {
        // Inflated with attachToParent false, so a non-null container only supplies layout params,
        // and adding the view to it is done by hand below.
        val view = layoutInflater.inflate(R.layout.subscription_in_store_barcode_screen, container, false)
        if (attachToParent) {
            // Precondition: container must be non-null when attachToParent is true;
            // inflate(inflater, group) passes true, so a null group throws here.
            container!!.addView(view)
        }
        val binding = StoreCardBinding2.bind(view)
        // Tags the root view with this presenter's hashCode; bind(view) does not set this tag.
        binding.root.tag = hashCode()
        return binding
    }

    override fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: StoreCardBinding2,
    ): ViewBinder<*> = createController(activity, fragment, binding)

    override fun inflate(inflater: LayoutInflater): StoreCardBinding2 = inflateBinding(inflater, null, false)

    override fun bind(view: View): StoreCardBinding2 = StoreCardBinding2.bind(view)

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): StoreCardBinding2 =
        inflateBinding(inflater, group, true)
}
