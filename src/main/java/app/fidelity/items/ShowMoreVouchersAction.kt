/*
 * On tap, logs a "BA_voir_plus" event for the card page. It then opens a dialog around a new
 * VoucherCardModel for the same voucher, built from this model's connected state, listener, alert
 * and dialog.
 */
package app.fidelity.items

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.ui2.ScopedTicker
import fr.valtavik.fidelite.model.models.vouchers.Voucher

internal class ShowMoreVouchersAction(val model: VoucherCardModel, val voucher: Voucher) : () -> Unit {
    override operator fun invoke() {
        ServiceLocator.getService(AppScope.current, AnalyticsSink::class.java)
            .trackPageName(PageName.ma_carte, "BA_voir_plus", null)
        model.dialog.show(
            ScopedTicker(
                VoucherCardModel(model.connectedState,voucher,model.actionListener, model.alert, null, model.dialog,true), true),
            true )
    }
}
