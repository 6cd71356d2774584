/*
 * Builds the cancellation pop-in for one subscription. The init block formats three text sections,
 * hands their models and the content view to the session manager, and wires a confirm action and a
 * dismiss action. Confirming launches a coroutine that cancels the subscription by its id, closes
 * the pop-in and then runs the refresh callback, in that order. Dismissing only closes the pop-in.
 */
package app.subscription

import app.base.NavigationState
import dateformat.DateFormatters
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.sessionManager
import tech.skot.core.view.SKSpan as DateValue
import app.spans.SpanListFactory
import subscription2.RefreshAction
import cybetia.SessionSource
import java.text.DecimalFormat
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

class PopinSubscriptionCancel(
    connectedState: SessionSource,
    val subscriptionId: String,
    amount: Double,
    endDate: Instant,
    val onConfirmed: RefreshAction
) : SubscriptionCancelBaseViewModel(connectedState) {

    private companion object

    override val contentState: NavigationState = NavigationState()

    val mainSection: AdvantagesProxy
    val secondarySection: AdvantagesProxy
    val endDateSection:  AdvantagesProxy
    override val popin: PopinItem

    init {
        val priceTemplate = analyticsTracker.getPriceTemplate()
        // The amount always gets two decimals, so 9.5 becomes "9.50". DecimalFormat takes its
        // decimal separator from the default locale.
        val amountText = DecimalFormat("0.00").format(amount)
        // This is the date two days after now in the system time zone, not the current date.
        val today = DateFormatters.getFullDate().format(
            Clock.System.now().plus(2, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
        )
        // The template receives the amount and then the date; the middle of the three segments
        // carries the account tier colour.
        mainSection = AdvantagesProxy(
            SpanListFactory.formattedSpans(
                String.format(priceTemplate, amountText, today),
                DateValue.Segment(),
                DateValue.Segment(color = accountStore.getTier()),
                DateValue.Segment(),
            )
        )
        secondarySection = AdvantagesProxy(SpanListFactory.skSpannedString {
            append(analyticsTracker.getPlainText())
        })
        endDateSection = AdvantagesProxy(SpanListFactory.skSpannedString {
            val text = String.format(
                analyticsTracker.getEndDateTemplate(),
                DateFormatters.getFullDate().format(endDate)
            )
            append(text)
        })
        // The sections are passed as end date, then secondary, then main, which is the reverse of
        // the order they are built in.
        popin = sessionManager.createPopin(
            this,
            endDateSection.model,
            secondarySection.model,
            mainSection.model,
            contentState.view,
            { launch { cancelUseCase.cancel(subscriptionId); close(); onConfirmed() } }
        ) { close() }
    }
}
