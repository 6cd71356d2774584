/*
 * Binding holder for AddCbEnrollScreen2. It keeps the proxy as screen, and on construction it
 * creates a BiometricAuthenticator from the activity and the binding's root view.
 */
package app.payment

import androidx.fragment.app.Fragment
import app.actions.BiometricAuthenticator
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.AddCardBinding2

class PaymentInfoHolder(
    proxy : AddCbEnrollScreen2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: AddCardBinding2
)  : BasePriceViewModel<AddCardBinding2>(proxy, activity, fragment, binding) {
    val screen = proxy
    internal val dialogHelper = BiometricAuthenticator(activity, binding.root)
}
