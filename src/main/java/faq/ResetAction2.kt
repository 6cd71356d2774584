/*
 * A no-argument callback that resets CaisseActions to the root each time it is invoked.
 */
package faq

import cs.CaisseActions

object ResetAction2 : () -> Unit {
    override fun invoke() {
        CaisseActions.resetToRoot()
    }
}
