/*
 * Turns user infos and vouchers into the voucher list, total and balance message of
 * MyCardsScreenVM. Each call records a page view, replaces every item of vouchersList, then writes
 * the formatted spendable total and picks one of two accountStore messages. It needs screen.source
 * to be a VouchersSource.
 */
package app.mycards

import app.actions.ServiceLocator
import app.core.AppScope
import app.deeplink.formatPrice
import app.factory.accountStore
import app.fidelity.items.EmptyItemsState
import app.fidelity.items.LastUpdateState
import app.fidelity.items.UpdatedAtState
import app.fidelity.items.VoucherCard
import app.tracking.AnalyticsSink
import app.tracking.PageName
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.user.UserInfos
import fr.valtavik.fidelite.model.models.vouchers.Voucher
import kotlinx.datetime.Clock

class BuyingVouchersUpdater(private val screen: MyCardsScreenVM, val connectedState: SessionSource) : (Pair<UserInfos, List<Voucher>>) -> Unit {
    override fun invoke(vouchers: Pair<UserInfos, List<Voucher>>) {
        //load BA Btn

        val (ui, vouchers) = vouchers
        val hasBA = ui.hasBA

        //Liste bons d'achats
        val lastUpdate = (screen.source as app.mycards.VouchersSource).getTracker()

        val now = Clock.System.now()

        // Only vouchers whose end date is still after now are listed, whatever their status.
        val buyingVouchers = vouchers.filter { it.endDate > now }
        val listBuyingVouchers =
            if (buyingVouchers.isEmpty()){
                ServiceLocator.get(AppScope.injector, AnalyticsSink::class.java).trackPageName(
                    PageName.ma_carte,
                    "mes_BA_empty",
                    null
                )
                // With no live voucher there is one item: EmptyItemsState when hasBA is true,
                // otherwise LastUpdateState with LoadBankAccountAction; a null hasBA counts as not
                // true.
                listOfNotNull(
                    if (hasBA == true) EmptyItemsState() else LastUpdateState(
                        LoadBankAccountAction(connectedState)
                    )
                )
            } else
            {
                ServiceLocator.get(AppScope.injector, AnalyticsSink::class.java).trackPageName(
                    PageName.ma_carte,
                    "mes_BA",
                    null
                )
                // Item order: a LoadBaAction prompt only when hasBA is not true, an updated-at row
                // only when the tracker has a value, then one VoucherCard per live voucher.
                listOfNotNull(
                    if (hasBA == true)
                        null
                    else
                        LastUpdateState(
                            LoadBaAction(connectedState)
                        )
                ) +
                        (listOfNotNull(
                            if (lastUpdate != null) UpdatedAtState(lastUpdate) else null
                        ) +
                                buyingVouchers.map { VoucherCard(connectedState, it, now, screen.voucherDetail, screen.voucherCode, screen.voucherDialog) })
            }
        screen.vouchersList.setItems(listBuyingVouchers)

        //Total bons d'achats
        val totalAmount = vouchers.filter { it.status == Voucher.Status.emitted }.filter { it.endDate > now }
            .fold(0.0) { acc, voucher -> acc + voucher.amount }
        val total = formatPrice(totalAmount)
        screen.totalPanel.setTotal(total)

        //Message instruction de rechargement
        val badge = screen.totalPanel
        // A total of exactly 0.0, as when every voucher is filtered out, selects the empty balance
        // message.
        if (totalAmount == 0.0) {
            badge.setMessage(accountStore.emptyBalanceMessage())
        } else {
            badge.setMessage(accountStore.balanceMessage())
        }
    }
}
