package faq

import app.fidelity.model.SubscriptionTransaction
import tech.skot.core.components.SKComponent

/**
 * A receipt that the customer ticks to claim about it, shown as a check box with its store's
 * name; [onToggle] runs after each change.
 */
class FaqContactItem(val contact: SubscriptionTransaction, private val onToggle: () -> Unit) : SKComponent<ToggleItem>() {
    var selected: Boolean = false

    override val view: ToggleItem = FaqVerifCheckboxItem(contact.transaction.libMagasin) {
        selected = it
        onToggle()
    }
}
