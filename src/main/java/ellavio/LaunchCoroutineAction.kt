/*
 * No-argument action that launches unknownItemDelayCoroutine on the card state with the stored
 * timestamp.
 */
package ellavio

import component.BaseItem

class LaunchCoroutineAction(private val state: AddProductCard, private val timestamp: Long) : () -> Unit {
    override fun invoke() {
        BaseItem.launch(state) { unknownItemDelayCoroutine(state, timestamp) }
    }
}
