/*
 * Connects an address search screen's five child components to the views of a SearchBinding2
 * inflated from the address_edit_screen layout. A binding comes from createBinding,
 * inflateBindingWithAttach or createBindingFromView. bindScreen then wraps it in a
 * ProxyFragmentHost and adds one view binder per child. clear passes clearing on to the same five
 * children, so the constructor, clear and bindScreen must name the same components.
 */
package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.presenter.BasePresenter
import app.presenter.HostActivity
import app.presenter.ListSpec
import app.presenter.LoaderPresenter
import app.presenter.VisibilityListener
import app.ui.base.ViewBinding
import app.ui.binding.SearchBinding2
import app.ui2.ActionBarVC
import app.widget.SearchInputVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2

class AddressEditScreen(
  @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
  private val actionBar: ActionBarVC,
  private val loader: LoaderPresenter,
  private val searchInput: SearchInputVC,
  private val snackBar: f_2,
  private val suggestions: ListSpec,
) : tech.skot.core.components.SKScreenViewProxy<SearchBinding2>(), BodyWriter {
  /**
   * Clears the children in constructor order; a child bound in bindScreen but left out here is
   * never cleared.
   */
  override fun clear() {
    actionBar.clear()
    loader.clear()
    searchInput.clear()
    snackBar.clear()
    suggestions.clear()
  }

  override fun bindScreen(
    activity: HostActivity,
    lifecycleOwner: Fragment?,
    binding: SearchBinding2
  ): ProxyFragmentHost {
    val screen = ProxyFragmentHost(this, activity, lifecycleOwner, binding)
    screen.viewBinders.add(actionBar.createViewBinder(activity, lifecycleOwner, binding.actionBar))
    screen.viewBinders.add(loader.createViewBinder(activity, lifecycleOwner, binding.loader.root))
    screen.viewBinders.add(searchInput.createViewBinder(activity, lifecycleOwner, binding.searchInput))
    // snackBar is bound through t5 to the binding's root view, while every other child is bound to
    // its own view from the binding.
    screen.viewBinders.add(snackBar.t5(activity, lifecycleOwner, binding.root))
    screen.viewBinders.add(suggestions.createViewBinder(activity, lifecycleOwner, binding.suggestions))

    return screen
  }

  fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): SearchBinding2 {
    // Inflates with attachToRoot false even when attaching, because inflate with true would return
    // the container, not the new view that bind needs; passing the container still gives the root
    // its layout params.
    val view = inflater.inflate(R.layout.address_edit_screen, container, false)
    if (attachToRoot) {
      container?.addView(view)
    }

    return SearchBinding2.bind(view).apply {
      // Stores this proxy's hashCode as the root view's tag; createBindingFromView sets no tag.
      root.setTag(this@AddressEditScreen.hashCode())
    }
  }

  override fun getActivityClass(): Class<out BaseActivity> = BaseActivity::class.java

  override fun getVisibilityListener(): VisibilityListener = visibilityListener

  override fun createBinding(inflater: LayoutInflater): SearchBinding2 {
    return inflateBinding(inflater, null, false)
  }

  override fun getLayoutId(): Int = R.layout.address_edit_screen

  override fun createBindingFromView(view: View): SearchBinding2 {
    return SearchBinding2.bind(view)
  }

  override fun inflateBindingWithAttach(inflater: LayoutInflater, parent: ViewGroup): SearchBinding2 {
    return inflateBinding(inflater, parent, true)
  }
}

/** The address search screen's built view, on its binding. */
class ProxyFragmentHost(
    proxy: AddressEditScreen,
    activity: tech.skot.core.components.SKActivity,
    fragment: Fragment?,
    binding: SearchBinding2,
) : tech.skot.core.components.SKScreenView<SearchBinding2>(proxy, activity, fragment, binding)
