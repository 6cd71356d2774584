/*
 * Decides what a barcode tap does. If the model's items repository reports items, it logs the help
 * popup and shows a help alert, and that alert's main button later runs showBarcode. Otherwise it
 * opens the barcode directly without any alert.
 */
package app.fidelity.items

import app.actions.ServiceLocator
import app.core.AppScope
import app.dialog.AlertSpec
import app.factory.analyticsTracker
import app.tracking.AnalyticsSink
import app.tracking.PageName
import fr.valtavik.fidelite.model.models.vouchers.Voucher

internal suspend fun checkBarcodeAlert(model: VoucherCardModel, voucher: Voucher) {
    if (model.itemsRepository.hasItems()) {
        ServiceLocator.getService(AppScope.current, AnalyticsSink::class.java)
            .trackPageName(
                PageName.ma_carte,
                "popup_BA_help",
                null
            )
        model.alert.show(
            message = analyticsTracker.barcodeHelpMessage(),
            mainButton = AlertSpec.Button(
                analyticsTracker.barcodeHelpButton(),
                {
                    // The button callback is not a suspend function, so showBarcode, which
                    // suspends on loadItems, has to run in a new coroutine launched on the model.
                    model.launch {
                        showBarcode(model, voucher)
                    }
                }
            )
        )
    } else {
        model.openBarcode(voucher)
    }
}
