/*
 * Callable singleton that calls CaisseActions.resetToRoot each time it is invoked.
 */
package faq

import app.checkout.CaisseActions

object ResetSessionAction : () -> Unit {
    override fun invoke() {
        CaisseActions.resetToRoot()
    }
}
