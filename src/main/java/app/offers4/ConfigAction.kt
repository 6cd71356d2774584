package app.offers4

import app.dashboard.MainScreen

object ConfigAction : () -> Unit {
    override fun invoke() {
        // Singleton with no state: every call posts an identical promos tab event.
        MainScreen.events.post(MainScreen.Event.PromosTab(true, null))
    }
}
