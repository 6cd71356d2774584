/*
 * Basket variant of AddProductCard that forces itself visible and renders the given item without
 * animation at construction. Its showNutrition = false only reaches addProduct, because setProduct
 * keeps its own default.
 */
package ellavio

import dialogs.BottomSheet
import app.dialog.EventHolder
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem
import calberix.PromoStatusView

class BasketAddProductCard(
    calbeRixState: PromoStatusView,
    dialog: EventHolder,
    bottomSheet: BottomSheet,
    item: LocalBasketItem,
    onTap: (LocalBasketItem) -> Unit
) : AddProductCard(
    TAG = "Basket",
    calbeRixState = calbeRixState,
    dialog = dialog,
    bottomSheet = bottomSheet,
    showNutrition = false,
    onTap = onTap
) {
    init {
        itemDelegate.setVisible(true)
        setProduct(item, false)
    }
}
