/*
 * Presents the login screen. It inflates R.layout.login_screen into a LoginBinding. inflate
 * returns a detached binding, and inflateView adds the view to the given parent. createHolder
 * wraps the binding in a LoginScreenHolder and adds the action bar, alert, connect button, loader
 * and both text fields to its binders. It then hooks the forgotten-password tap, whose
 * strike-through styling the holder applies.
 */
package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.view.extensions.setDebouncedClick
import controls.ActionButton
import app.ui.binding.LoginBinding
import app.dialog.Alert
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import screen.BasePresenter
import screen.HostActivity
import screen.LoaderPresenter
import screen.VisibilityListener
import app.ui2.ActionBarVC
import tech.skot.core.components.bindTo
import app.ui2.TextFieldVC

class LoginScreen2(
    private val actionBar: ActionBarVC,
    private val loginInput: TextFieldVC,
    private val passwordInput: TextFieldVC,
    private val onTapPasswordForgotten: () -> Unit,
    private val loader: LoaderPresenter,
    override val visibilityListener: VisibilityListener,
    private val connectButton: ActionButton,
    private val alert: Alert
) : BasePresenter(), CalbeRixEvalContract {

    override val layoutId: Int? = R.layout.login_screen
    override val activityClass = BaseActivity::class.java

    override fun bindView(view: View) = LoginBinding.bind(view)

    /**
     * Only the login and password fields are reset; reset is not called on the other bound
     * components.
     */
    override fun reset() {
        loginInput.reset()
        passwordInput.reset()
    }

    override fun inflate(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup) =
        inflateBinding(inflater, parent, true)

    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): LoginBinding {
        // The view is inflated unattached and added by hand when requested. The returned binding's
        // root is then the layout's own root and never the parent.
        val view = layoutInflater.inflate(R.layout.login_screen, group, false)
        if (attach) {
            // A null group with attach set to true throws here.
            group!!.addView(view)
        }
        val binding = LoginBinding.bind(view)
        // Tags the root view with this presenter's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any) = LoginScreenHolder(
        loginScreen = this,
        activity = activity,
        fragment = fragment,
        binding = binding as LoginBinding
    ).apply {
        this.binders += actionBar.bindTo(activity, fragment, binding.actionBar)
        // The alert gets Unit instead of a view from the binding.
        this.binders += alert.bindTo(activity, fragment, Unit)
        this.binders += connectButton.bindTo(activity, fragment, binding.connectButton)
        this.binders += loader.bindTo(activity, fragment, binding.loader.root)
        this.binders += loginInput.bindTo(activity, fragment, binding.loginInput)
        this.binders += passwordInput.bindTo(activity, fragment, binding.passwordInput)
        // The forgotten-password text is a debounced click target.
        binding.tvPasswordForgotten.setDebouncedClick(onTapPasswordForgotten, true, 500L)
    }

}
