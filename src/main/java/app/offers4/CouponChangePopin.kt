/*
 * Presents a coupon change popin. It inflates the popin layout into a DialogBinding, then binds
 * the cancel button, the ok button and the message spans into a NewOffersView. bindTo does the
 * same work as bindPopin. Both inflation paths share inflateBinding, which tags the binding root
 * with the presenter's hash code.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.buttons.ActionButton
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.components.HostActivity
import app.components.VisibilityListener
import tech.skot.core.view.SKSpan as DateValue
import app.text.TextBinder
import app.ui.binding.DialogBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

/**
 * Popin showing a coupon change message with cancel and ok buttons.
 */
class CouponChangePopin(
    override val visibilityListener: VisibilityListener,
    private val cancelButton: ActionButton,
    private val okButton: ActionButton,
    private val messages: List<DateValue>,
) : BasePresenter<DialogBinding>(), OffersView {

    override val layoutId: Int = R.layout.popin_coupon_change_screen

    override fun bindPopin(
        activity: HostActivity,
        activityOwner: Fragment?,
        binding: DialogBinding,
    ): NewOffersView {
        val view = NewOffersView(this, activity, activityOwner, binding)
        // Each button binder is kept in view.binders, alongside the view it belongs to.
        view.binders.add(cancelButton.toBinder(activity, activityOwner, binding.cancelButton))
        view.binders.add(okButton.toBinder(activity, activityOwner, binding.okButton))
        TextBinder.bindText(view.binding.message, messages)
        return view
    }

    override fun bindTo(
        activity: HostActivity,
        activityOwner: Fragment?,
        binding: DialogBinding,
    ) = bindPopin(activity, activityOwner, binding)

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): DialogBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the
        // container. That way DialogBinding.bind gets the popin view, and attaching is done by
        // hand below.
        val view = layoutInflater.inflate(R.layout.popin_coupon_change_screen, container, false)
        if (attachToParent) {
            // With attachToParent true, the container must be non-null or !! throws
            // NullPointerException. inflate passes false with a null container, so it never
            // reaches this line.
            container!!.addView(view)
        }
        val binding = DialogBinding.bind(view)
        // Tag the root with this presenter's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(inflater: LayoutInflater): DialogBinding = inflateBinding(inflater, null, false)

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup?): DialogBinding =
        inflateBinding(inflater, parent, true)

    /**
     * Binds an already inflated view without attaching it or tagging its root.
     */
    override fun bindingOf(view: View): DialogBinding = DialogBinding.bind(view)

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    val listener: VisibilityListener
        get() = visibilityListener

    override fun clear() {
    }
}
