/*
 * Presents the blocked-scan screen by inflating scan_express_auth_blocked_screen into a
 * ScanDisabledBinding, either detached or appended to a parent. When bound, it creates a
 * CalbeRixBlockedScope and wires the back and info icons of the action bar to the supplied
 * callbacks. Both inflateView and inflateInParent route through inflate, so the root tag is set on
 * both paths. bindingOf only binds an existing view and sets no tag.
 */
package app.calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.HostActivity
import app.core.VisibilityListener
import app.ui.binding.ScanDisabledBinding
import app.view.setDebouncedClick
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

internal class CalbeRixBlockedScreen(
    override val visibilityListener: VisibilityListener,
    val onTapBack: () -> Unit,
    val onTapInfo: () -> Unit
) : BasePresenter<ScanDisabledBinding>(), ScanStoreBase {

    @LayoutRes
    override val layoutId = R.layout.scan_express_auth_blocked_screen

    override val activityClass: Class<out BaseActivity>
        get() = BaseActivity::class.java

    override fun inflateView(inflater: LayoutInflater): ScanDisabledBinding {
        return inflate(inflater, null, false)
    }

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup?): ScanDisabledBinding {
        return inflate(inflater, parent, true)
    }

    override fun bindingOf(view: View): ScanDisabledBinding {
        return ScanDisabledBinding.bind(view)
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScanDisabledBinding {
        // Inflates without attaching and then adds the view by hand, so the returned root is
        // always the screen's own view rather than the parent.
        val view = layoutInflater.inflate(R.layout.scan_express_auth_blocked_screen, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or the !! throws, and
            // inflateInParent passes its nullable parent straight through.
            parent!!.addView(view)
        }
        val binding = ScanDisabledBinding.bind(view)
        // Marks the root view with the identity of this screen
        binding.root.tag = hashCode()
        return binding
    }

    override fun onDetach() = Unit

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ScanDisabledBinding
    ): CalbeRixBlockedScope {
        val viewModel = CalbeRixBlockedScope(this, activity, fragment, binding)

        with(binding.calbeRixActionBar) {
            // Each icon is debounced with a 500 ms window, so repeated taps within that window do
            // not invoke the callback again.
            ivBack.setDebouncedClick(onTapBack, true, 500L)
            ivCguInfo.setDebouncedClick(onTapInfo, true, 500L)
        }

        return viewModel
    }
}
