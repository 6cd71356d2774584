package app.loginsignup

import androidx.fragment.app.Fragment
import app.ui.binding.MailFormBinding

/**
 * Holder for the mail form. getProxy returns the same presenter that is passed to the base
 * constructor.
 */
class ScreenBinder(  private val proxy: CreateAccountMailScreen2,
                          activity: HostActivity,
                          fragment: Fragment?,
                          binding: MailFormBinding) :
    BasePriceViewModel<MailFormBinding>(
    proxy, activity, fragment, binding
) {
    override fun getProxy(): BasePresenter {
        return proxy
    }

}
