/*
 * Resets the session through the shared navigation helper whenever invoked.
 */
package calberix

import app.core.CaisseActions

object ResetSessionAction : () -> Unit {
    override fun invoke() {
        CaisseActions.navigationHelper.resetSession()
    }
}
