/*
 * Presents the P4x confirmation popin as a screen whose activity class is BaseActivity. bind sets
 * the description spans and wires the close, P4x-info, pay-direct and pay-P4x views to their
 * callbacks, all with the same setDebouncedClick arguments. The P4x info text is drawn struck
 * through. Both inflation paths go through inflate. They differ only in whether a parent is given
 * and whether the view is added to it.
 */
package payment.popin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.PaymentDialogBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.view.extensions.setTextDate
import tech.skot.view.extensions.setStrikeThrough
import tech.skot.view.extensions.setDebouncedClick as onTap

class P4xConfirmationProxy(override val visibilityListener : VisibilityListener,val description:List<DateValue>,val onTapClose: () -> Unit, val onTapP4xInfo: () -> Unit, val onTapPayDirect: () -> Unit, val onTapPayP4x: () -> Unit):BasePresenter<PaymentDialogBinding>(), P4xConfirmationVC {

    override val layoutId = R.layout.popin_p4x_confirmation

    override fun bind(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PaymentDialogBinding
    ): P4xConfirmationViewHolder {
        val viewHolder = P4xConfirmationViewHolder(this, activity, fragment, binding)


        binding.tvDescription.setTextDate(description)
        binding.btnClose.onTap(onTapClose, true, 500L)
        binding.tvP4xInfo.onTap(onTapP4xInfo, true, 500L)
        binding.tvP4xInfo.setStrikeThrough(true)
        binding.btnPayDirect.onTap(onTapPayDirect, true, 500L)
        binding.btnPayP4x.onTap(onTapPayP4x, true, 500L)


        return viewHolder

    }

    // Inflates the popin layout and tags its root with this proxy's hash code
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaymentDialogBinding {
        // Passing parent lets its layout params apply while attaching stays manual. With
        // attachToParent true, a null parent fails at the !! before any binding is made.
        val view = layoutInflater.inflate(R.layout.popin_p4x_confirmation, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = PaymentDialogBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun release() {}

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * A null parent with no attaching returns a detached view for the caller to place.
     */
    override fun inflateWithoutParent(layoutInflater: LayoutInflater): PaymentDialogBinding = inflate(layoutInflater, null, false)

    override fun bindingOf(view: View) = PaymentDialogBinding.bind(view)

    /**
     * On this path the view is added to parent, which is non-null here.
     */
    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) = inflate(layoutInflater, parent, true)
}
