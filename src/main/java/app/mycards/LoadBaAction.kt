/*
 * Pushes a DematConsentScreen tagged "viaLoadBA" onto the root navigation each time it is invoked.
 */
package app.mycards

import components.CaisseActions
import components.push
import cybetia.SessionSource
import oblavio.DematConsentScreen

class LoadBaAction (val state: SessionSource) : () -> Unit {
    override fun invoke() {
        CaisseActions.root.push(DematConsentScreen(state, "viaLoadBA", null))
    }
}
