package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.presenter.BasePresenter
import app.presenter.HostActivity
import app.presenter.LoaderPresenter
import app.presenter.VisibilityListener
import app.ui.base.ViewBinding
import app.ui.binding.EditCredentialsBinding
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import app.widget.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class EmailEditScreen(
  private val visibilityListener: VisibilityListener,
  private val actionBar: ActionBarVC,
  private val loader: LoaderPresenter,
  private val newEmail: CasinoFieldVC,
  private val password: CasinoFieldVC,
  private val validateButton: ActionButton,
) : BasePresenter(), ErrorScreen {
  /**
   * Each constructor child is cleared here; keep this list in step with bindScreen.
   */
  override fun clear() {
    actionBar.clear()
    loader.clear()
    newEmail.clear()
    password.clear()
    validateButton.clear()
  }

  override fun bindScreen(
    activity: HostActivity,
    lifecycleOwner: Fragment?,
    binding: EditCredentialsBinding
  ): ContactFragmentHost {
    // Binders are registered in field order: action bar, loader, the two fields, then the button.
    val screen = ContactFragmentHost(this, activity, lifecycleOwner, binding)
    screen.viewBinders.add(actionBar.createViewBinder(activity, lifecycleOwner, binding.actionBar))
    screen.viewBinders.add(loader.createViewBinder(activity, lifecycleOwner, binding.loader.root))
    screen.viewBinders.add(newEmail.createViewBinder(activity, lifecycleOwner, binding.newEmail))
    screen.viewBinders.add(password.createViewBinder(activity, lifecycleOwner, binding.password))
    screen.viewBinders.add(validateButton.createViewBinder(activity, lifecycleOwner, binding.validateButton))

    return screen
  }

  fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): EditCredentialsBinding {
    // Passing false keeps the return value as the inflated root, not the container; attaching is
    // done manually below when asked.
    val view = inflater.inflate(R.layout.email_edit_screen, container, false)
    if (attachToRoot) {
      // A null container skips the attach silently even if attachToRoot is true.
      container?.addView(view)
    }

    return EditCredentialsBinding.bind(view).apply {
      // The hashCode tag is set only on this path; bindings from createBindingFromView have no
      // tag.
      root.setTag(this@EmailEditScreen.hashCode())
    }
  }

  override fun getActivityClass(): Class<out BaseActivity> = BaseActivity::class.java

  override fun getVisibilityListener(): VisibilityListener = visibilityListener

  override fun createBinding(inflater: LayoutInflater): ViewBinding {
    // A null parent leaves the root's layout parameters unresolved until it is attached.
    return inflateBinding(inflater, null, false)
  }

  override fun getLayoutId(): Int = R.layout.email_edit_screen

  override fun createBindingFromView(view: View): EditCredentialsBinding {
    return EditCredentialsBinding.bind(view)
  }

  override fun inflateBindingWithAttach(inflater: LayoutInflater, parent: ViewGroup): EditCredentialsBinding {
    return inflateBinding(inflater, parent, true)
  }
}
