/*
 * Dispatches a DematConsentScreen for the screen's source, tagged "viaLoadBRD", passing a
 * ConnectivityMessageAction for the same screen.
 */
package app.offers4

import oblavio.DematConsentScreen
import core.CaisseActions
import core.dispatch

internal class LoadBrdAction(val screen: CreateAccountContract) : () -> Unit {
        override fun invoke() {
            dispatch(CaisseActions.instance, DematConsentScreen(screen.source, "viaLoadBRD", ConnectivityMessageAction(screen)))
        }
    }
