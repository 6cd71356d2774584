/*
 * Applies one UiQuantity to the presenter by writing the quantity text and then choosing its
 * color, briefly highlighting a recent change before the normal color returns.
 */
package ellavio

import app.factory.accountStore
import kotlinx.coroutines.delay

class QuantityChangeCoroutine(private val model: ScanProductModel,private val uiQuantity: ScanProductModel.UiQuantity) {
    suspend fun run(){
        model.presenter.apply {
            quantity = uiQuantity.quantity

            if (!uiQuantity.isRecentlyChanged) {
                quantityColor = accountStore.normalColor()
            } else {
                // Highlight the quantity for a few seconds, then restore the normal color
                quantityColor = accountStore.highlightColor()
                // Suspends for 3000 ms; if the coroutine is cancelled during this wait, the normal
                // color is never restored.
                delay(3000)
                model.presenter.quantityColor = accountStore.normalColor()
            }
        }
    }
}
