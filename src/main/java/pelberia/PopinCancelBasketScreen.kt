/*
 * Presents a cancel-basket popup with three buttons: one runs onTapCancelBasket, and the other two
 * both run onTapClose. inflateView attaches the view to a parent and createBinding leaves it
 * detached; both go through inflateBinding, which tags the root with this presenter's hash code.
 * createHolder and the generic createScreen both end in the typed createScreen, which builds the
 * holder and sets up the click listeners. The JvmName annotations rename the getters of the
 * layoutId and visibilityListener properties, so they do not clash on the JVM with the explicit
 * getLayoutId and getVisibilityListener methods.
 */
package pelberia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.extensions.setDisableDoubleClickListener
import app.navigation.BasePresenter
import app.navigation.HostActivity
import app.navigation.ViewBinder
import app.navigation.VisibilityListener
import app.ui.binding.CancelDialogBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

internal class PopinCancelBasketScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val onTapCancelBasket: () -> Unit,
    private val onTapClose: () -> Unit,
) : BasePresenter<CancelDialogBinding>(), CalbeRixCheckoutView {

    @get:JvmName("skLayoutId") override val layoutId: Int = R.layout.popin_cancel_basket_screen

    /**
     * Left empty because the presenter owns no child components, only the two callbacks.
     */
    override fun release() {
    }

    override fun getActivityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    override fun bindView(view: View): CancelDialogBinding {
        return CancelDialogBinding.bind(view)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): CancelDialogBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CancelDialogBinding,
    ): PopinCancelBasketHolder {
        return createScreen(activity, fragment, binding)
    }

    override fun createScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CancelDialogBinding,
    ): PopinCancelBasketHolder {
        val viewModel = PopinCancelBasketHolder(this, activity, fragment, binding)
        // All three buttons use the same double-click listener settings, alpha on and a delay of
        // 500. Cancel and Close share onTapClose, so either button dismisses the popup the same
        // way.
        binding.btnCancelBasket.setDisableDoubleClickListener(
            action = onTapCancelBasket,
            useAlpha = true,
            withDelay = 500,
        )
        binding.btnCancel.setDisableDoubleClickListener(
            action = onTapClose,
            useAlpha = true,
            withDelay = 500,
        )
        binding.btnClose.setDisableDoubleClickListener(
            action = onTapClose,
            useAlpha = true,
            withDelay = 500,
        )
        return viewModel
    }

    override fun createScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding,
    ): ViewBinder<*> {
        // Callers must pass a CancelDialogBinding, because any other binding type makes this cast
        // throw ClassCastException.
        return createScreen(activity, fragment, binding as CancelDialogBinding)
    }

    override fun createBinding(inflater: LayoutInflater): CancelDialogBinding {
        return inflateBinding(inflater, null, false)
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): CancelDialogBinding {
        // The view is always inflated detached and added by hand below, so both paths bind the
        // view the same way.
        val view: View = layoutInflater.inflate(layoutId, viewGroup, false)
        if (attachToParent) {
            // The parent is nullable in inflateView's signature, but attaching requires a non-null
            // parent here; createBinding passes null and skips this line because it sets
            // attachToParent to false.
            viewGroup!!.addView(view)
        }
        val layoutBinding: CancelDialogBinding = CancelDialogBinding.bind(view)
        layoutBinding.root.tag = hashCode()
        return layoutBinding
    }

}
