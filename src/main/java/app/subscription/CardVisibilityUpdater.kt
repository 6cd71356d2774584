/*
 * Shows or hides a RatesViewHolder's root view each time it receives a visibility value.
 */
package app.subscription

import tech.skot.view.extensions.setVisible

class CardVisibilityUpdater(val owner: RatesViewHolder) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        owner.binding.root.setVisible(value)
    }
}
