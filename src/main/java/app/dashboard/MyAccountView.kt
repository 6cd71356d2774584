/*
 * Binds the account screen layout to its proxy and sets the modify button's text to strike-through
 * when the view is created. It hands start and finish events to a StoreActionsImpl built on the
 * root view. The screen reports that it can't be dismissed.
 */
package app.dashboard

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.actions.LifecycleCallback
import app.actions.StoreActionsImpl
import app.core.TextViewUtils
import app.ui.binding.MyAccountBinding
import app.view.BasePriceViewModel
import app.view.HostActivity

class MyAccountView(
    override val proxy: MyAccountScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: MyAccountBinding,
) : BasePriceViewModel<MyAccountBinding>(proxy, activity, fragment, binding),
    LifecycleCallback {
    private val sectionDelegate = StoreActionsImpl(activity, binding.rootView)

    init {
        TextViewUtils.setStrikeThrough(binding.btnModify, true)
    }

    /**
     * Only the top inset is applied to the name view, and its other three paddings are set to
     * zero.
     */
    override val insetsListener: (WindowInsetsCompat) -> Unit = { insets ->
        binding.tvName.setPadding(0, insets.getInsets(7).top, 0, 0)
    }

    override fun onStart() {
        sectionDelegate.onStart()
    }

    override fun onFinish() {
        sectionDelegate.onFinish()
    }

    override fun canDismiss(): Boolean = false
}
