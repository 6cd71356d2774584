/*
 * Presents the deletion form. It inflates delete_account_form_screen into a
 * PasswordValidationBinding and binds the title bar, alert, loader, password field, reason field
 * and button to it. Every inflation entry point goes through inflateView, and every component
 * entry point goes through createView, so the layout is bound in one place. unbind releases only
 * the two text fields, and showProgress makes the loader visible.
 */
package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dialog.Alert
import app.ui.binding.PasswordValidationBinding
import app.ui2.ActionBarVC
import app.ui2.TextFieldVC
import components.BasePresenter
import components.ComponentView
import components.HostActivity
import components.LoaderPresenter
import components.ViewBinder
import components.VisibilityListener
import forms.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

/**
 * Delete Account Presenter.
 */
class DeleteAccountFormPresenter(
    private val actionBar: ActionBarVC,
    private val password: TextFieldVC,
    private val reason: TextFieldVC,
    private val loader: LoaderPresenter,
    override val visibilityListener: VisibilityListener,
    private val validateButton: ActionButton,
    private val alert: Alert
) : BasePresenter(), DeleteAccountFormContract {

    override val layoutId: Int? = R.layout.delete_account_form_screen

    override fun getActivityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    /**
     * Inflates without attaching, then adds the view by hand when asked. It tags the root with
     * this presenter's hashCode.
     */
    fun inflateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): PasswordValidationBinding {
        val view = inflater.inflate(R.layout.delete_account_form_screen, container, false)
        if (attachToRoot) {
            // The container must be non-null when attachToRoot is true. inflateInParent always
            // passes a parent, and inflateBinding never attaches.
            container!!.addView(view)
        }
        val binding = PasswordValidationBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return inflateView(inflater, null, false)
    }

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateView(inflater, parent, true)
    }

    override fun bindingFromView(view: View): Any {
        return PasswordValidationBinding.bind(view)
    }

    /**
     * A binding of any type other than PasswordValidationBinding fails the cast with
     * ClassCastException.
     */
    override fun createComponent(
        activity: HostActivity,
        parent: Fragment?,
        dataBinding: ViewBinding
    ): ViewBinder<*> {
        return createView(activity, parent, dataBinding as PasswordValidationBinding)
    }

    override fun createComponentView(
        activity: HostActivity,
        parent: Fragment?,
        dataBinding: Any
    ): ComponentView<*> {
        return createView(activity, parent, dataBinding as PasswordValidationBinding)
    }

    fun createView(
        activity: HostActivity,
        parent: Fragment?,
        dataBinding: PasswordValidationBinding
    ): DeleteAccountFormView {
        val view = DeleteAccountFormView(this, activity, parent, dataBinding)

        view.items.add(actionBar.bindTo(activity, parent, dataBinding.actionBar))
        // The alert is bound with Unit rather than a view from the binding.
        view.items.add(alert.bindTo(activity, parent, Unit))
        view.items.add(loader.bindTo(activity, parent, dataBinding.loader.root))
        view.items.add(password.bindTo(activity, parent, dataBinding.password))
        view.items.add(reason.bindTo(activity, parent, dataBinding.reason))
        view.items.add(validateButton.bindTo(activity, parent, dataBinding.validateButton))

        return view
    }

    /**
     * Only the password and reason fields are unbound here.
     */
    override fun unbind() {
        password.unbind()
        reason.unbind()
    }

    override fun showProgress() {
        loader.visible = true
    }
}
