/*
 * Pushes a new OffersScreenModel built from the search screen's connectedState.
 */
package app.offers4

class ConnectedStateAction(val screen: SearchOffersScreen) : () -> Unit {
    override fun invoke() {
        with(screen) {
            push(OffersScreenModel(connectedState))
        }

    }
}
