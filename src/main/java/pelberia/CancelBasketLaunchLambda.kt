package pelberia

import app.factory.rootState

/** Handles a tap on cancel basket: reloads the scan express state and opens a new basket screen in the cancelled one's place. */
class CancelBasketLaunchLambda(private val screen: CalbeRixBasketScreen) : () -> Unit {
    override fun invoke() {
        // Runs as a modal launch so the loader covers the fetch, refresh and navigation.
        screen.launchSafely(withLoader = true) {

            screen.calbeRixStore.fetchCode()
            screen.refresh()

            // Throws if the root state has no scan express session.
            screen.navigateTo(CalbeRixBasketScreen(rootState.connectedState?.calbeRixState!!))
            screen.dismiss()
        }
    }
}
