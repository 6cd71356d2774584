/*
 * Runs when the fallback clip-error alert is accepted and only calls dismiss on the screen's
 * navigator.
 */
package app.offers

class ShowNoOfferCallback(private val screen: OfferTypeNKNewOffer) : () -> Unit {
    override operator fun invoke() {
        screen.navigator.dismiss()
    }
}
