/*
 * Shows a new OffersScreenModel built from the screen's connected state.
 */
package app.offers4

internal class RefreshOffersAction(private val screen: NewOffersScreen) : Function0<Unit> {
    override fun invoke() {
        val state = screen.connectedState
        screen.show(OffersScreenModel(state))
    }
}
