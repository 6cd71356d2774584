/*
 * View binder for UpdatePinSuccessScreen2 over a ResultDialogBinding. Its presenter is the screen
 * itself, and BasePriceViewModel does the wiring.
 */
package app.payment

import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.ui.binding.ResultDialogBinding

internal class UpdatePinSuccessBinder(
    override val proxy: UpdatePinSuccessScreen2,
    activity: HostActivity,
    fragment: Fragment,
    binding: ResultDialogBinding,
) : BasePriceViewModel<ResultDialogBinding>(proxy, activity, fragment, binding) {

    /**
     * Returns the constructor's proxy, so presenter and proxy are always the same object.
     */
    override val presenter: BasePresenter<*>
        get() = proxy
}
