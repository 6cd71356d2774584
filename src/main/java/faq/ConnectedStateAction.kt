/*
 * A no-argument callable that dispatches a RequestScreen, built from the stored session source and
 * RequestScreenAction, to the caisse navigator.
 */
package faq

import core.Navigator
import core.dispatch as navigateTo
import request.RequestScreen
import cybetia.SessionSource

class ConnectedStateAction(private val connectedState: SessionSource) : () -> Unit {
    override operator fun invoke() {
        navigateTo(Navigator.caisseActions, RequestScreen(connectedState, RequestScreenAction))
    }
}
