/*
 * Holds a PasswordChangeBinding for a PasswordEditScreen, reports that screen as its presenter and
 * reports itself as always enabled.
 */
package account

import androidx.fragment.app.Fragment
import app.presenter.BasePresenter
import app.presenter.BasePriceViewModel
import app.presenter.HostActivity
import app.ui.binding.PasswordChangeBinding

class ProxyScreenHolder(
  override val proxy: account.PasswordEditScreen,
  activity: HostActivity,
  lifecycleOwner: Fragment?,
  binding: PasswordChangeBinding
) : BasePriceViewModel<PasswordChangeBinding>(proxy, activity, lifecycleOwner, binding) {
  override fun getScreen(): BasePresenter = proxy

  override fun isEnabled(): Boolean = true
}
