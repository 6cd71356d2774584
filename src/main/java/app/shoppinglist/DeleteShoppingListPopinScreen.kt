/*
 * Screen model for the delete-shopping-list popin. It keeps the DeleteShoppingListPopinProxy that
 * created it and returns it as its presenter, while createScreen fills its items.
 */
package app.shoppinglist

import androidx.fragment.app.Fragment
import app.ui.binding.RadioDialogBinding
import app.ui.core.BasePresenter
import app.ui.core.BasePriceViewModel
import app.ui.core.HostActivity

class DeleteShoppingListPopinScreen(
    override val proxy: DeleteShoppingListPopinProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RadioDialogBinding
) : BasePriceViewModel<RadioDialogBinding>(
    proxy,
    activity,
    fragment,
    binding
) {
    override fun presenter(): BasePresenter = proxy
}
