// The app's shortcut globals under the names that the deep-link handlers (app/deeplink) import.
package app.main

import app.deeplink.StringTable
import cybetia.ConnectedState
import fr.valtavik.fidelite.states.getRootState

object ServicesRoot {
    /** The string table. */
    val texts: StringTable get() = app.factory.getService()

    /** The font table, as the text formats (app/deeplink/TextFormat.kt) ask it for their fallback font. */
    val formatter: app.deeplink.FontSet get() = app.actions.ServiceLocator.getService(app.core.AppScope.registry, app.deeplink.FontSet::class.java)

    /** The session state, as the deep-link handlers ask it. */
    object rootState {
        /** The logged-in user's session, or null when no one is logged in. */
        fun userRepository(): ConnectedState? = getRootState().connected
    }
}
