/*
 * When invoked, logs a "BA_barcode_locked" page event for the card page. It then shows an alert
 * with the tracker's locked-barcode title and a message that says when the barcode unlocks.
 */
package app.fidelity.items

import app.actions.ServiceLocator
import app.core.AppScope
import app.factory.analyticsTracker
import app.tracking.AnalyticsSink
import app.tracking.PageName
import dateformat.DateFormatters
import fr.valtavik.fidelite.model.models.vouchers.Voucher

internal class BarcodeLockedAlertAction(val model: VoucherCardModel, val voucher: Voucher) : () -> Unit {
    override operator fun invoke() {
        ServiceLocator.getService(AppScope.current, AnalyticsSink::class.java)
            .trackPageName(PageName.ma_carte, "BA_barcode_locked", null)
        // String.format fills the tracker's message template with the voucher's validDate, read
        // through barcodeUnlockDate and written in the full weekday, day and month form.
        model.alert.show(
            title = analyticsTracker.barcodeLockedTitle(),
            message = String.format(
                analyticsTracker.barcodeLockedMessage(),
                DateFormatters.getWeekdayDayMonthFull().format(voucher.barcodeUnlockDate)
            ),
        )
    }
}

/** A voucher's barcode unlocks when the voucher becomes valid. */
private val Voucher.barcodeUnlockDate get() = validDate
