/*
 * On each listener call, launches quantityTapCoroutine with 1, but only while the card has a
 * selected item.
 */
package ellavio

import component.BaseItem
import timing.ActionListener

class ScanTimestampHandler(private val state: AddProductCard) : (ActionListener) -> Unit{
    override fun invoke(timestamp: ActionListener) {
        if (state.selectedItem != null) {
            BaseItem.launch(state) { quantityTapCoroutine(state, 1, timestamp) }
        }
    }
}
