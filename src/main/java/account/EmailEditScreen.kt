/*
 * Presents an email change form, binding an action bar, a loader, new email and password fields
 * and a validate button to an EditCredentialsBinding from the email_edit_screen layout. A binding
 * is made by inflate, inflateView or bindView. createHolder then wraps it in a ContactFragmentHost
 * and adds one binder per child, and release frees the same five children.
 */
package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.presenter.BasePresenter
import app.presenter.HostActivity
import app.presenter.LoaderPresenter
import app.presenter.VisibilityListener
import androidx.viewbinding.ViewBinding
import app.ui.binding.EditCredentialsBinding
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import app.widget.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.bindTo
import tech.skot.core.components.release

class EmailEditScreen(
  override val visibilityListener: VisibilityListener,
  private val actionBar: ActionBarVC,
  private val loader: LoaderPresenter,
  private val newEmail: CasinoFieldVC,
  private val password: CasinoFieldVC,
  private val validateButton: ActionButton,
) : BasePresenter(), ErrorScreen {
  /**
   * Each constructor child is released here; keep this list in step with createHolder.
   */
  override fun release() {
    actionBar.release()
    loader.release()
    newEmail.release()
    password.release()
    validateButton.release()
  }

  override fun createHolder(
    activity: HostActivity,
    lifecycleOwner: Fragment?,
    binding: Any
  ): ContactFragmentHost {
    // binding arrives as Any; this cast throws ClassCastException for any other binding type and
    // smart-casts binding for the lines below.
    binding as EditCredentialsBinding
    val screen = ContactFragmentHost(this, activity, lifecycleOwner, binding)
    screen.binders.add(actionBar.bindTo(activity, lifecycleOwner, binding.actionBar))
    screen.binders.add(loader.bindTo(activity, lifecycleOwner, binding.loader.root))
    screen.binders.add(newEmail.bindTo(activity, lifecycleOwner, binding.newEmail))
    screen.binders.add(password.bindTo(activity, lifecycleOwner, binding.password))
    screen.binders.add(validateButton.bindTo(activity, lifecycleOwner, binding.validateButton))

    return screen
  }

  fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): EditCredentialsBinding {
    // Inflates unattached and adds the view by hand, so bind receives the inflated view and not
    // the container that inflate with attachToRoot true would return.
    val view = inflater.inflate(R.layout.email_edit_screen, container, false)
    if (attachToRoot) {
      container?.addView(view)
    }

    return EditCredentialsBinding.bind(view).apply {
      // Tags the root with this presenter's hashCode; bindView does not set the tag.
      root.setTag(this@EmailEditScreen.hashCode())
    }
  }

  override val activityClass: Class<out BaseActivity> = BaseActivity::class.java

  /**
   * Declared as returning ViewBinding, though the value is always an EditCredentialsBinding.
   */
  override fun inflate(inflater: LayoutInflater): ViewBinding {
    return inflateBinding(inflater, null, false)
  }

  override val layoutId: Int = R.layout.email_edit_screen

  override fun bindView(view: View): EditCredentialsBinding {
    return EditCredentialsBinding.bind(view)
  }

  override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): EditCredentialsBinding {
    return inflateBinding(inflater, parent, true)
  }
}
