/*
 * View proxy for the add-card failure screen. It inflates the failure layout into an InfoBinding,
 * wraps it in an AddCbTdsFailureBinding and binds the action bar into that binding's action-bar
 * slot. Both the detached case (createBinding) and the attached case (inflate) go through
 * inflateBinding, and release frees only the action bar.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.screen.HostActivity
import app.screen.VisibilityListener
import app.ui.binding.InfoBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class AddCbTdsFailureScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
) : BasePresenter<InfoBinding>(), AddCbTdsFailureBindingSource {
    override fun getActivityClass() = BaseActivity::class.java

    override fun getLayoutRes() = R.layout.add_cb_tds_failure_screen

    override fun release() {
        actionBar.release()
    }

    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun bindingFromView(view: View) = InfoBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        inflateBinding(inflater, parent, true)

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): InfoBinding {
        // The view is always inflated unattached and then added by hand, so parent must be
        // non-null whenever attachToParent is true; inflate always passes one.
        val view = layoutInflater.inflate(R.layout.add_cb_tds_failure_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = InfoBinding.bind(view)
        // Tags the root view with this screen's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: InfoBinding,
    ): AddCbTdsFailureBinding {
        val viewModel = AddCbTdsFailureBinding(this, activity, fragment, binding)
        // The action bar's binding goes into the view model's items, next to the screen binding.
        viewModel.items.add(actionBar.bindView(activity, fragment, binding.actionBar))
        return viewModel
    }
}
