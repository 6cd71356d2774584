/*
 * Prepares the text for a voucher card: one price line, one conditions line, and an info action
 * that shows the full conditions. In init the voucher's status is checked once. Canceled and used
 * vouchers get accountStore's color tier, and their conditions are also struck through. The class
 * passes variant 2 to OfferStateBase and overrides every inherited section getter to throw.
 * joinDetails builds a title-and-details text that other code can use.
 */
package app.fidelity.items

import app.actions.ServiceLocator
import app.core.AppScope
import app.dialog.MessageManager
import app.cybetia.SessionSourceLegacy
import app.factory.accountStore
import app.factory.analyticsTracker
import app.offers.OfferStateBase
import tech.skot.core.view.SKSpan as DateValue
import app.common.formatAmount
import app.offers.OfferLabelsItem
import app.transaction.PollingLauncher
import app.ui2.LabelledViewModel
import components.BaseItem
import app.tracking.AnalyticsSink
import app.tracking.PageName
import fr.valtavik.fidelite.model.models.vouchers.Voucher

abstract class VoucherCardBase(
    connectedState: SessionSourceLegacy,
    voucher: Voucher,
    val alert: MessageManager
) : OfferStateBase(connectedState, 2) {

    /**
     * Holds a single span with the voucher amount, formatted by formatAmount(2, 2) and colored
     * with the dimmed tier only for canceled or used vouchers.
     */
    val priceLines : List<DateValue>
    /**
     * Holds a single span that uses the same color tier as the price and is struck through for
     * canceled or used vouchers.
     */
    val conditionLines: List<DateValue>

    init {
        val losingStates = setOf(Voucher.Status.canceled, Voucher.Status.used)
        val s = voucher.status
        // Canceled and used vouchers are drawn in a dimmed color
        val colorTier = if (s in losingStates) accountStore.colorTier() else null

        priceLines = listOf(
            DateValue(
                text = voucher.amount.formatAmount(2, 2),
                style = DateValue.Style(colorTier = colorTier), sheetSize = null
            )
        )

        // Null parts are dropped and the rest are joined with newlines. Validity falls back to
        // expireDate, formatted with the tracker's date pattern, when conditionsCard is null. For
        // example, headline "A" with a null store and a null conditionsCard gives "A", a newline,
        // then the formatted expiry date.
        conditionLines = listOf(
            DateValue(
                text = listOfNotNull(
                    voucher.conditions.headline,
                    voucher.conditions.description,
                    voucher.conditions.validity ?: voucher.expireDate.let { String.format(analyticsTracker.dateFormatPattern(), it)
                    },
                )
                    .joinToString("\n"),
                style = DateValue.Style(
                    colorTier = colorTier,
                    strikethrough = (s in losingStates)
                )
                , sheetSize = null
            )
        )
    }

    /**
     * Logs the "popup_BA_info" event for the card page, then shows an alert titled with the
     * tracker's info title. The alert's message is the voucher's fullConditions, captured from the
     * constructor.
     */
    val infoAction : () -> Unit = {
        ServiceLocator.getService(AppScope.current, AnalyticsSink::class.java)
            .trackPageName(
                PageName.ma_carte,
                "popup_BA_info",
                null
            )
        alert.show(
            title = analyticsTracker.infoTitle(),
            message = voucher.conditions.details,
        )
    }

    // The vouchers' cards (variant 2) have none of the offers' sections: only variants 0 and 1 release them.
    override val headerSection: BaseItem get() = throw AbstractMethodError()
    override val imageSection: BaseItem get() = throw AbstractMethodError()
    override val priceSection: LabelledViewModel get() = throw AbstractMethodError()
    override val badgeSection: BaseItem get() = throw AbstractMethodError()
    override val titleSection: PollingLauncher get() = throw AbstractMethodError()
    override val labelSection: PollingLauncher get() = throw AbstractMethodError()
    override val actionSection: OfferLabelsItem get() = throw AbstractMethodError()
    override val statusSection: PollingLauncher get() = throw AbstractMethodError()
    override val footerSection: PollingLauncher get() = throw AbstractMethodError()

    companion object {
        // Joins the voucher's title and details with a newline, leaving out whichever is null. It
        // returns null, not an empty string, when both are null. For example, title "X" with null
        // details gives "X".
        fun joinDetails(voucher: Voucher) = listOfNotNull(
            voucher.title,
            voucher.subtitle,
        )
            .takeIf { it.isNotEmpty() }?.joinToString("\n")

    }
}

/** The voucher's texts under the names that its card reads them by: its conditions, store and card conditions, full conditions and details. */
private val Voucher.Conditions.headline get() = conditions
private val Voucher.Conditions.description get() = store
private val Voucher.Conditions.validity get() = conditionsCard
private val Voucher.Conditions.details get() = fullConditions
private val Voucher.subtitle get() = details
