/*
 * Builds the add-address popin screen hosted in BaseActivity. It inflates the layout into a
 * binding, either detached or added to a parent. createPopin then wraps that binding in
 * SetAddressPopinView and wires the two buttons to the constructor callbacks.
 */
package payment.popin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.onTap
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.ui.base.HostActivity
import app.ui.base.VisibilityListener
import app.ui.binding.AddAddressBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class SetAddressPopinProxy(
    override val visibilityListener: VisibilityListener,
    private val tapAddAddress: () -> Unit,
    private val tapCancel: () -> Unit,
) : BasePresenter<AddAddressBinding>(), EndTripRepository {
    override val layoutResId = R.layout.popin_set_address

    override fun onReleased() { }

    override val activityClass = BaseActivity::class.java

    override fun createPopin(
        activity: HostActivity,
        fragment: Fragment?,
        binding: AddAddressBinding,
    ): SetAddressPopinView {
        return SetAddressPopinView(this, activity, fragment, binding).apply {
            // Both buttons debounce taps by 500 ms with first = true, and the returned view
            // carries these handlers.
            binding.btnAddAddress.onTap(first = true, debounceDuration = 500, callback = tapAddAddress)
            binding.btnClose.onTap(first = true, debounceDuration = 500, callback = tapCancel)
        }
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): AddAddressBinding {
        // Always inflated without attaching, so the bound root is the popin's own view; a non-null
        // parent still supplies layout params, and attachToParent decides whether the view is
        // added by hand.
        val view = layoutInflater.inflate(R.layout.popin_set_address, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        return AddAddressBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun inflateBinding(inflater: LayoutInflater): AddAddressBinding {
        // With no parent, the binding stays detached and the caller places its root.
        return inflate(inflater, null, false)
    }

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup): AddAddressBinding {
        return inflate(inflater, parent, true)
    }

    override fun bindView(view: View): AddAddressBinding {
        return AddAddressBinding.bind(view)
    }
}
