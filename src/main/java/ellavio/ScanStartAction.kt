/*
 * Replaces the card's current dialog with a category screen that can launch
 * unknownItemDelayCoroutine or reset the card.
 */
package ellavio

import pelberia.CalbeRixCategoryScreen2

class ScanStartAction(
    private val state: AddProductCard,
    private val timestamp: Long
) : () -> Unit {

    override fun invoke() {
        state.dialog.dismiss()

        val scanCategory = CalbeRixCategoryScreen2(
            LaunchCoroutineAction(state, timestamp),
            ScanResetAction(state)
        )

        state.dialog.show(scanCategory)
    }
}
