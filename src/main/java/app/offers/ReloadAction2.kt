/*
 * Dismisses the offer popup screen on each call; the Unit argument is ignored.
 */
package app.offers

class ReloadAction2(private val screen: OfferPopupScreen) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        this.screen.dismiss()
    }
}
