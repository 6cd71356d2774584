/*
 * Describes the set-password screen: an action bar, an alert, a continue button, a loader and a
 * nested SetPasswordScreen2 component. buildScreen attaches each to its place in the
 * set_password_screen binding and keeps the results in the presenter's binders; release frees the
 * same five. Inflation works as in AccountInfosScreen.
 */
package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.button.ActionButton
import app.dialog.Alert
import app.screen.BasePresenter
import app.screen.HostActivity
import app.screen.BasePriceViewModel
import app.screen.LoaderPresenter
import app.screen.VisibilityListener
import app.ui.binding.SetPasswordBinding as SetPasswordScreenBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class SetPasswordScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val continueButton: ActionButton,
    private val loader: LoaderPresenter,
    private val setPassword: SetPasswordScreen2,
) : tech.skot.core.components.SKScreenViewProxy<SetPasswordScreenBinding>(), RegisterScreen {

    /**
     * Frees each of the five children attached in buildScreen, the nested password component
     * included.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        continueButton.release()
        loader.release()
        setPassword.release()
    }

    override val activityClass: Class<BaseActivity> = BaseActivity::class.java

    override val layoutId: Int = R.layout.set_password_screen

    override fun buildScreen(
        activity: HostActivity,
        route: Fragment?,
        binding: SetPasswordScreenBinding,
    ): WideCardScreenPresenter {
        // Each attach call returns a binder kept in screen.binders; the alert attaches with Unit
        // since it has no view in this binding.
        return WideCardScreenPresenter(this, activity, route, binding).also { screen ->
            screen.binders.add(actionBar.attach(activity, route, binding.actionBar))
            screen.binders.add(alert.attach(activity, route, Unit))
            screen.binders.add(continueButton.attach(activity, route, binding.continueButton))
            // The loader binds to the root of its included layout.
            screen.binders.add(loader.attach(activity, route, binding.loader.root))
            // The nested password component attaches to the setPassword part of this layout like
            // any other child.
            screen.binders.add(setPassword.attach(activity, route, binding.setPassword))
        }
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): SetPasswordScreenBinding {
        // Inflated with attachToParent false so the returned view is the new root, then added to
        // group by hand; a true flag with a null group throws on the !!.
        val view = layoutInflater.inflate(R.layout.set_password_screen, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        val binding = SetPasswordScreenBinding.bind(view)
        // Tag the root view with the identity of the screen that inflated it
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflateDetached(inflater: LayoutInflater): SetPasswordScreenBinding {
        return inflateBinding(inflater, null, false)
    }

    /**
     * Only wraps an existing view: no inflation and no tag.
     */
    override fun bindView(view: View): SetPasswordScreenBinding {
        return SetPasswordScreenBinding.bind(view)
    }

    /**
     * Inflates and adds the view to group; inflateDetached leaves it without a parent.
     */
    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup): SetPasswordScreenBinding {
        return inflateBinding(inflater, group, true)
    }

}

/** The set-password screen's view. */
class WideCardScreenPresenter(
    proxy: SetPasswordScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SetPasswordScreenBinding
) : BasePriceViewModel<SetPasswordScreenBinding>(proxy, activity, fragment, binding)
