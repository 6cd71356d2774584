/*
 * At the start of the TDS step, clears the card section and presenter actions and shows the
 * loader; TdsResultHandler restores them.
 */
package calberix

internal class BarcodeStartAction(private val screen: CalbeRixPayLandingScreen) : Function0<Unit> {
    override fun invoke() {
        screen.log.debug("generateBarcode onBeginTds")
        screen.topBar.cardSection.setPrimaryAction(null)
        screen.presenter.setAction(null)
        screen.pinState.loader.setLoading(true)
    }
}
