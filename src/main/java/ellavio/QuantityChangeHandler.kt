/*
 * Runs one QuantityChangeCoroutine for each quantity emission, launched through
 * BaseItem.launchSuspend with the model as owner.
 */
package ellavio

import component.BaseItem

class QuantityChangeHandler(private val model: ScanProductModel) : (ScanProductModel.UiQuantity) -> Unit{
    override fun invoke(uiQuantity: ScanProductModel.UiQuantity) {
        with(model) {
            BaseItem.launchSuspend(this) {
                QuantityChangeCoroutine(model,uiQuantity).run()
            }
        }
    }
}
