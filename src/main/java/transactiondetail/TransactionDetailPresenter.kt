/*
 * Binds a TransactionDetailScreen2 proxy to the share-receipt binding through BasePriceViewModel,
 * passing the host activity and optional fragment upward, and returns that same proxy as its view
 * proxy.
 */
package transactiondetail

import androidx.fragment.app.Fragment
import app.ui.binding.ShareReceiptBinding
import subscription.BasePriceViewModel
import subscription.HostActivity
import tech.skot.core.components.SKScreenVC as ScreenViewProxy

class TransactionDetailPresenter(
    override val proxy: TransactionDetailScreen2,
    hostActivity: HostActivity,
    fragment: Fragment?,
    binding: ShareReceiptBinding
) : BasePriceViewModel<ShareReceiptBinding>(
    proxy,
    hostActivity,
    fragment,
    binding
) {

    override fun viewProxy(): ScreenViewProxy = proxy

}
