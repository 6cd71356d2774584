/*
 * Builds and binds the Android view of the password change screen from six child components:
 * action bar, alert, loader, old password field, new password form and validate button.
 * inflateBinding inflates the layout binding and tags its root. bindView then wraps that binding
 * in a ProxyScreenHolder and binds each child to its own part of it, adding every result to the
 * holder's bindings. release frees the same six children.
 */
package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.Alert
import app.loginsignup.SetPasswordScreen2
import account.BaseScreen
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.screens.HostActivity
import app.screens.LoaderPresenter
import app.screens.VisibilityListener
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import app.widgets.ActionButton
import app.ui.binding.PasswordChangeBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class PasswordEditScreen(
    override val visibilityListener: VisibilityListener,

    val actionBar: ActionBarVC,
    val alert : Alert,
    val loader : LoaderPresenter,
    val oldPassword : CasinoFieldVC,
    val setPassword : SetPasswordScreen2,
    val validateButton: ActionButton

) : BasePresenter<PasswordChangeBinding>(), BaseScreen {

    override val layoutId: Int =R.layout.password_edit_screen

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun release() {
        actionBar.release()
        alert.release()
        loader.release()
        oldPassword.release()
        setPassword.release()
        validateButton.release()
    }

    override fun bindView(
        activity: HostActivity,
        view: Fragment?,
        binding: PasswordChangeBinding
    ): ViewTag = ViewTag(
        screen = this,
        rootView = activity,
        content = view,
        binding = binding
    ).apply {

        bindings.add(actionBar.bindTo(activity, view, binding.actionBar))
        // The alert takes no view from the binding, so it is bound with Unit instead.
        bindings.add(alert.bindTo(activity, view, Unit))
        bindings.add(loader.bindTo(activity, view, binding.loader.root))
        bindings.add(oldPassword.bindTo(activity, view, binding.oldPassword))
        bindings.add(setPassword.bindTo(activity, view, binding.setPassword))
        bindings.add(validateButton.bindTo(activity, view, binding.validateButton))

    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PasswordChangeBinding = PasswordChangeBinding.inflate(
        layoutInflater,
        parent,
        attachToParent
    ).apply {
        // The root layout's tag holds this screen instance's hash code, linking the inflated view
        // to the screen that built it.
        rootLayout.tag = this@PasswordEditScreen.hashCode()
    }

    /**
     * This inflates standalone, with no parent and no attaching; inflateInParent below attaches
     * the root to the given parent instead.
     */
    override fun inflate(layoutInflater: LayoutInflater) = inflateBinding(layoutInflater, null, false)

    override fun bindingOf(view: View) = PasswordChangeBinding.bind(view)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) =
        inflateBinding(layoutInflater, parent, true)

}

/** The password change screen's built view, on its binding: its holder ([ProxyScreenHolder]). */
typealias ViewTag = ProxyScreenHolder

/**
 * The screen is cast to PasswordEditScreen, so passing any other BaseScreen throws
 * ClassCastException.
 */
fun ViewTag(
    screen: BaseScreen,
    rootView: HostActivity,
    content: Fragment?,
    binding: PasswordChangeBinding,
) = ProxyScreenHolder(screen as PasswordEditScreen, rootView, content, binding)
