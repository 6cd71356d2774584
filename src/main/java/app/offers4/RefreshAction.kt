/*
 * Resets the shared CaisseActions, then runs OpenOnMainScreenInit through runOnUi.
 */
package app.offers4

import core.CaisseActions
import utils.runOnUi

internal object RefreshAction : () -> Unit {
    override fun invoke() {
        CaisseActions.instance.reset()
        runOnUi(OpenOnMainScreenInit)
    }
}
