/*
 * Presenter for the popin_p_diff_confirm screen, inflated into a PaymentOptionsBinding. bindViews
 * binds a horizontal date picker, a loader and two action buttons to their views, fills the
 * description text, and wires the close and simulate taps to callbacks given to the constructor.
 * The result is a TapSimulateView that holds the bound children as subViews. clearReferences
 * releases those four children, while description and the two callbacks are plain values it leaves
 * alone.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.HostActivity
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.payment3.HorizontalDatePickerProxy
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.view.extensions.setTextDate as setItems
import app.ui.binding.PaymentOptionsBinding
import app.view.ViewUtils
import app.widget.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class PayDiffConfirmScreen(override val visibilityListener: VisibilityListener, val horizontalDatePicker : HorizontalDatePickerProxy, val loader: LoaderPresenter, val payDiff: ActionButton, val payDirect: ActionButton, val description: List<DateValue>, private val onTapClose: () -> Unit,  private val tapSimulate: () -> Unit) : BasePresenter<PaymentOptionsBinding>(), PayDiffScreenContract {


    override fun clearReferences() {
        horizontalDatePicker.clearReferences()
        loader.clearReferences()
        payDiff.clearReferences()
        payDirect.clearReferences()
    }

    override val activityClass: Class<BaseActivity> = BaseActivity::class.java

    override val layoutId: Int? = R.layout.popin_p_diff_confirm


    /**
     * Inflates detached and adds the view to root only when intoRoot is true. createBinding passes
     * no root and inflateView passes the parent. The root view is tagged with this presenter's
     * hashCode().
     */
    fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?, intoRoot: Boolean): PaymentOptionsBinding {
        inflater.inflate(R.layout.popin_p_diff_confirm, root, false).let {
            if (intoRoot) {
                root?.addView(it)
            }
            return PaymentOptionsBinding.bind(it).also {
                it.root.setTag(hashCode())
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): PaymentOptionsBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): PaymentOptionsBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun bindingFromView(view: View): PaymentOptionsBinding {
        return PaymentOptionsBinding.bind(view)
    }

    override fun bindViews(hostActivity: HostActivity, hostFragment: Fragment?, binding: PaymentOptionsBinding): TapSimulateView {
        return TapSimulateView(this, hostActivity, hostFragment, binding).apply {
            horizontalDatePicker.bindToView(hostActivity, hostFragment, binding.horizontalDatePicker).let { subViews.add(it) }
            loader.bindToView(hostActivity, hostFragment, binding.loader.root).let { subViews.add(it) }
            payDiff.bindToView(hostActivity, hostFragment, binding.payDiff).let { subViews.add(it) }
            payDirect.bindToView(hostActivity, hostFragment, binding.payDirect).let { subViews.add(it) }

            // description is a fixed list, so the text is set once per bind and is not observed
            // afterwards.
            binding.description.setItems(description)
            // onTapClose and tapSimulate are reachable only through these two views.
            ViewUtils.tap(binding.btnClose, onTapClose, true, 500L)
            ViewUtils.tap(binding.tapSimulate, tapSimulate, true, 500L)

        }
    }
}
