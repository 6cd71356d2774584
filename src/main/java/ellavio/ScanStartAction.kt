package ellavio

import app.dialog.EventHolder
import pelberia.CalbeRixCategoryScreen2

class ScanStartAction(
    private val state: AddProductCard,
    private val timestamp: Long
) : () -> Unit {

    override fun invoke() {
        // Clears any open dialog so that only the category screen is shown.
        state.dialog.clear()

        val scanCategory = CalbeRixCategoryScreen2(
            LaunchCoroutineAction(state, timestamp),
            ScanResetAction(state)
        )

        EventHolder.show(state.dialog, scanCategory)
    }
}
