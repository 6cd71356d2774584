/*
 * Presenter for the store filters layout. It produces a ServicesBinding, either by inflating the
 * layout or by binding an existing view. createBinder then builds a StoreFiltersBinder and
 * attaches one child binder per sub-presenter: action bar, loader, services and store type, each
 * fed its matching sub-view of the binding. clear forwards to the same four sub-presenters.
 */
package app.fidelity.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.ServicesBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import cs.BasePresenter
import screens.ContentFactory
import screens.HostActivity
import screens.LoaderPresenter
import screens.VisibilityListener

class StoreFiltersScreen(
  override val visibilityListener: VisibilityListener,
  private val actionBar: ActionBarVC,
  private val loader: LoaderPresenter,
  private val services: ContentFactory,
  private val storeType: ContentFactory
) : BasePresenter(), StoreDetailsEvents {

  override fun activityClass(): Class<BaseActivity> {
    return BaseActivity::class.java
  }

  override fun listener(): VisibilityListener {
    return visibilityListener
  }

  override fun layoutResId(): Int {
    return R.layout.store_filters_screen
  }

  override fun inflate(parent: LayoutInflater): ViewBinding {
    // With no parent and attachToParent false, the view is returned detached.
    return inflateBinding(parent, null, false)
  }

  override fun inflateView(inflater: LayoutInflater, container: ViewGroup): ServicesBinding {
    return inflateBinding(inflater, container, true)
  }

  /**
   * The layout is always inflated unattached and then added by hand, so when attachToParent is
   * true the group must be non-null or the !! throws. Each resulting root is tagged with this
   * presenter's hashCode.
   */
  fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ServicesBinding {
    val view = layoutInflater.inflate(R.layout.store_filters_screen, group, false)
    if (attachToParent) {
      group!!.addView(view)
    }
    return ServicesBinding.bind(view).apply {
      root.tag = this@StoreFiltersScreen.hashCode()
    }
  }

  override fun bind(root: View): ServicesBinding {
    return ServicesBinding.bind(root)
  }

  override fun clear() {
    actionBar.clear()
    loader.clear()
    services.clear()
    storeType.clear()
  }

  override fun createBinder(
      activity: HostActivity,
      parent: Fragment?,
      binding: Any
  ): StoreFiltersBinder {
    // Throws ClassCastException if the caller passes any other binding type.
    binding as ServicesBinding
    return StoreFiltersBinder(this, activity, parent, binding).apply {
      binders.add(actionBar.createViewBinder(activity, parent, binding.actionBar))
      binders.add(loader.createViewBinder(activity, parent, binding.loader.root))
      binders.add(services.createViewBinder(activity, parent, binding.services))
      binders.add(storeType.createViewBinder(activity, parent, binding.storeType))
    }
  }
}
