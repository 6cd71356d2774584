/*
 * Opens a quantity dialog over the bottom sheet. It starts from the selected item's quantity, or 0
 * when nothing is selected, and is capped at 20. Chosen quantities go through QuantityUpdateLambda
 * and resets through RefreshLambda.
 */
package ellavio

import app.dialog.DialogHelper
import pelberia.ModifyQuantityPresenter

internal class ShowQuantityDialogLambda(private val card: AddProductCard) : (Boolean) -> Unit {
    override fun invoke(hasPositiveButton: Boolean) {
                DialogHelper.showDialog(
            parent = card.bottomSheet,
            presenter = ModifyQuantityPresenter(
                initialQuantity = card.selectedItem?.quantity ?: 0,
                limitQuantity   = 20,
                updateQuantity  = QuantityUpdateLambda(card),
                onReset         = RefreshLambda(card),
            ),
            width = 50,
        )
    }
}
