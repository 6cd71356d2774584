/*
 * Holder that CreateAccountMailScreen2.createHolder builds for one binding; its presenter getter
 * returns that same proxy, so the screen proxy acts as its own presenter.
 */
package app.loginsignup

import androidx.fragment.app.Fragment
import app.ui.binding.MailFormBinding

class ScreenBinder(  override val proxy: CreateAccountMailScreen2,
                          activity: HostActivity,
                          fragment: Fragment?,
                          binding: MailFormBinding) :
    BasePriceViewModel<MailFormBinding>(
    proxy, activity, fragment, binding
) {
    override val presenter: BasePresenter get() {
        return proxy
    }

}
