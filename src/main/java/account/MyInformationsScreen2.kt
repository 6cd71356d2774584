/*
 * Android view side of the "my information" profile screen. Either inflate method inflates
 * my_informations_screen into a ProfileEditBinding. bindScreen then creates one binder for each
 * child component against its sub-view and stores it in the holder. It also wires the
 * delete-account button straight to tapOnAskDeleteAccount. clear undoes only part of this, as it
 * unbinds the six field components.
 */
package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ProfileEditBinding
import buttons.ActionButton
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener
import app.dialog.Alert
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import helpers.setVisible
import tech.skot.core.components.presented.f_2
import app.ui2.ActionBarVC
import ui2.FieldVC
import viewutils.setOnClick

class MyInformationsScreen2(

    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val address: FieldVC,
    private val alert: Alert,
    private val birthDate: FieldVC,
    private val email: FieldVC,
    private val firstName: FieldVC,
    private val loader: LoaderPresenter,
    private val modifyEmail: ActionButton,
    private val modifyPassword: ActionButton,
    private val name: FieldVC,
    private val phone: FieldVC,
    private val snackBar: f_2,
    private val validateButton: ActionButton,
    private val tapOnAskDeleteAccount: () -> Unit


) : BasePresenter<ProfileEditBinding>(), MyInformationsScreenVC {

    override val activityClass = BaseActivity::class.java

    override val layoutId = R.layout.my_informations_screen

    /**
     * Only address, birthDate, email, firstName, name and phone are unbound here; the action bar,
     * alert, loader, snack bar and the three buttons are not touched.
     */
    override fun clear() {

        address.unbind();                birthDate.unbind()
        email.unbind();                firstName.unbind()
        name.unbind();                phone.unbind()
    }


    /**
     * Every component gets a binder kept in the holder's binders list. Most attach to their
     * matching sub-view of bi; the alert receives Unit instead of a view, the loader binds to the
     * included loader layout's root, and the snack bar attaches to the whole root through t5.
     */
    override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: ProfileEditBinding): MyInformationsViewHolder =
        MyInformationsViewHolder(this, activity, fragment, binding).apply{
            binders.add(actionBar.createBinder(activity, fragment, bi.toolbar));                    binders.add(address.createBinder(activity, fragment, bi.address))
            binders.add(alert.createBinder(activity, fragment, Unit));                    binders.add(birthDate.createBinder(activity, fragment, bi.birthDate))
            binders.add(email.createBinder(activity, fragment, bi.email));                    binders.add(firstName.createBinder(activity, fragment, bi.firstName))
            binders.add(loader.createBinder(activity, fragment, bi.loader.root));                    binders.add(modifyEmail.createBinder(activity, fragment, bi.modifyEmailButton))
            binders.add(modifyPassword.createBinder(activity, fragment, bi.modifyPasswordButton));                    binders.add(name.createBinder(activity, fragment, bi.name))
            binders.add(phone.createBinder(activity, fragment, bi.phone));                    binders.add(snackBar.t5(activity, fragment, bi.root))
            binders.add(validateButton.createBinder(activity, fragment, bi.validateButton))
            // The delete-account button is made visible on every bind, whatever the layout itself
            // declares.
            bi.deleteAccountButton.setVisible(true)
            // Taps go to tapOnAskDeleteAccount, the callback given to the constructor.
            bi.deleteAccountButton.setOnClick(tapOnAskDeleteAccount, true, 500L)
        }

    /**
     * The view is always inflated detached and only added to parent when attachToParent is true; a
     * true flag with a null parent throws from the !! operator.
     */
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProfileEditBinding {
        val view = layoutInflater.inflate(R.layout.my_informations_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = ProfileEditBinding.bind(view)
        // Tags the root with this screen's hash code, so the view carries the identity of the
        // screen that inflated it.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Standalone inflation: no parent, nothing attached.
     */
    override fun inflate(layoutInflater: LayoutInflater): ProfileEditBinding = inflate(layoutInflater, null, false)

    /**
     * Wraps an existing view without tagging its root, unlike inflate.
     */
    override fun bindingOf(view: View): ProfileEditBinding = ProfileEditBinding.bind(view)

    /**
     * Inflates into the given parent and attaches the view to it.
     */
    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): ProfileEditBinding =
        inflate(layoutInflater, parent, true)

}
