/*
 * Android view side of the transactions screen: it holds the empty label and the empty-view flag
 * as observable values, inflates the my_transactions_screen layout, and binds the action bar,
 * list, loader and snack bar into it. Writes to emptyLabel and showEmptyView go through the
 * delegated values. The holder created in bindViews observes those values to update the text and
 * to swap visibility between the empty view and the list.
 */
package transactiondetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.TransactionsBinding
import app.ui2.ActionBarVC
import app.view.setVisible
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.HostActivity
import components.ListSpec
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2

class MyTransactionsScreenView(
  override val visibilityListener: VisibilityListener,
  val actionBar: ActionBarVC,
  val list: ListSpec,
  val loader: LoaderPresenter,
  val snackBar: f_2,
) : BasePresenter<TransactionsBinding>(), TransactionsView {

  val emptyLabelLiveData = a_2("")
  val showEmptyViewLiveData = a_2(false)

  override fun getActivityClass(): Class<BaseActivity>? = BaseActivity::class.java
  override val layoutId: Int = R.layout.my_transactions_screen

  /**
   * Delegated to emptyLabelLiveData, so the screen's writes reach the observer set in bindViews.
   */
  override var emptyLabel: String by emptyLabelLiveData
  override var showEmptyView: Boolean by showEmptyViewLiveData

  override fun bindViews(
    hostActivity: HostActivity,
    hostFragment: Fragment?,
    binding: TransactionsBinding
  ) = TransactionsScreenHolder(this, hostActivity, hostFragment, binding).apply {
    subViews.add(actionBar.bindTo(hostActivity, hostFragment, binding.actionBar))
    subViews.add(list.bindTo(hostActivity, hostFragment, binding.list))
    subViews.add(loader.bindTo(hostActivity, hostFragment, binding.loader.root))
    subViews.add(snackBar.bindTo(hostActivity, hostFragment, binding.root))
    observe(emptyLabelLiveData){binding.transactionsEmpty.text = it}
    // The empty view and the list are shown exclusively: true shows the empty view and hides the
    // list.
    observe(showEmptyViewLiveData) {
      binding.emptyView.setVisible(it)
      binding.list.setVisible(!it)
    }
  }

  fun inflateBinding(layoutInflater: LayoutInflater, view: ViewGroup?, attachToParent: Boolean): TransactionsBinding {
    // Inflated unattached and then added by hand, so view must be non-null whenever attachToParent
    // is true, or the !! throws.
    val root = layoutInflater.inflate(R.layout.my_transactions_screen, view, false)
    if (attachToParent) {
      view!!.addView(root)
    }
    return TransactionsBinding.bind(root).also {
      it.root.tag = hashCode()
    }
  }

  /**
   * Releases each of the four child components passed to the constructor.
   */
  override fun release() {
    actionBar.release()
    list.release()
    loader.release()
    snackBar.release()
  }

  override fun createViewImpl(
    hostActivity: HostActivity,
    hostFragment: Fragment?,
    binding: TransactionsBinding
  ) = bindViews(hostActivity, hostFragment, binding)

  override fun inflate(layoutInflater: LayoutInflater): TransactionsBinding =
    inflateBinding(layoutInflater, null, false)

  override fun inflateInParent(layoutInflater: LayoutInflater, view: ViewGroup?): TransactionsBinding =
    inflateBinding(layoutInflater, view, true)

  override fun bindingOf(view: View): TransactionsBinding = TransactionsBinding.bind(view)
}
