/*
 * Ties MyTransactionsScreenView to an inflated TransactionsBinding through BasePriceViewModel and
 * returns that same view as its screen proxy; MyTransactionsScreenView.bindViews creates it and
 * adds the child views.
 */
package transactiondetail

import androidx.fragment.app.Fragment
import app.ui.binding.TransactionsBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.BasePriceViewModel
import components.HostActivity

class TransactionsScreenHolder(
    override val proxy: MyTransactionsScreenView,
    hostActivity: HostActivity,
    hostFragment: Fragment?,
    binding: TransactionsBinding
) : BasePriceViewModel<TransactionsBinding>(proxy, hostActivity, hostFragment, binding) {

    override fun getScreenProxy(): BasePresenter<*> = proxy

}
