/*
 * Binds the payment cards layout to MyCardInfoWithPaymentScreenVC through BasePriceViewModel and
 * returns that same proxy as the screen.
 */
package app.mycards

import androidx.fragment.app.Fragment
import app.ui.binding.PaymentCardsBinding
import components.BasePriceViewModel
import components.HostActivity

class CardListView(override val proxy: MyCardInfoWithPaymentScreenVC, activity: HostActivity, fragment: Fragment?, binding: PaymentCardsBinding) : BasePriceViewModel<PaymentCardsBinding>(proxy, activity, fragment, binding){

    override fun getScreen() = proxy

}
