/*
 * Navigation action that opens a new help screen each time invoked.
 */
package app.offers4

import app.navigation.ActionDispatcher
import app.navigation.CaisseActions

object ShowScreenAction : () -> Unit {

    override fun invoke() {
        ActionDispatcher.dispatch(CaisseActions.navigate, HelpScreenModel())
    }
}
