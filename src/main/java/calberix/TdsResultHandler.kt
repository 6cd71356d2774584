/*
 * Handles the TDS result: it hides the loader and logs success or failure. For failures other than
 * a cancellation it shows the error dialog and the end-trip error, and after any result it
 * restores the end-trip action.
 */
package calberix

import app.ui2.CardSectionView
import fr.valtavik.fidelite.brirorix.model.LyfPaymentError
import fr.valtavik.fidelite.brirorix.model.LyfTdsResult
import app.factory.ServicesKt

internal class TdsResultHandler(private val screen: CalbeRixPayLandingScreen) : Function1<LyfTdsResult, Unit> {
    override fun invoke(tdsResult: LyfTdsResult) {
        screen.pinState.loader.setLoading(false)
        val log = screen.log
        if (tdsResult == LyfTdsResult.Success) {
            log.debug("generateBarcode TDS onSuccess")
        } else if (tdsResult is LyfTdsResult.Error) {
            log.debug("generateBarcode TDS onFail: " + tdsResult.paymentError)
            log.error("generateBarcode error")
            // A cancelled payment is only logged, so the user sees no dialog.
            if (tdsResult.paymentError !is LyfPaymentError.Canceled) {
                screen.dialogs.showError()
                screen.showEndTripError()
            }
        }
        // Runs for every result and puts back both actions that BarcodeStartAction cleared.
        val endTrip = screen.endTripAction
        screen.topBar.cardSection.setPrimaryAction(CardSectionView.TitleAction.IconAction(ServicesKt.cacheStore.endTripIcon(), null, endTrip))
        screen.presenter.setAction(endTrip)
    }
}
