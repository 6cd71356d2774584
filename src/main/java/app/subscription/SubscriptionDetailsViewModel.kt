/*
 * Holds the subscription details panel spec and restyles it from an ending subscription state. The
 * spec starts with empty text, the default icon and the default colours. applySubscriptionType
 * then sets the expiration percentage and, for each state, the icon, status text, status colour,
 * detail line and progress colour. Expired has its own icon, status, colours and label. Last7Days
 * has its own icon and progress colour and keeps the default status colour. Last30Days and
 * More30Days produce identical output, and Recurrent differs from them only in its label.
 */
package app.subscription

import dateformat.DateFormatters
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import payment.SubscriptionType
import tech.skot.core.view.SKSpan as DateValue
import app.spans.SpanListFactory
import app.ui2.PanelSection

class SubscriptionDetailsViewModel(initiallyExpanded: Boolean = true, compact: Boolean = false) : PanelSection(4) {
    companion object {
        /**
         * The end date is formatted into the template. The second segment is always emphasised,
         * and it takes the account tier colour only when enableEndDate is true. Expired and
         * Last7Days pass true; the other states pass false, which leaves the date uncoloured.
         */
        fun buildDetailLines(template: String, endDate: String, enableEndDate: Boolean) = SpanListFactory.formattedSpans(
            String.format(template, endDate),
            DateValue.Segment(),
            DateValue.Segment(DateValue.Emphasis, color = if (enableEndDate) {
                accountStore.getTier()
            } else {
                null
            }),
        )
    }

    val details: CaisseScreenEvent =
        sessionManager.createSpec(
            defaultText = SpanListFactory.skSpannedString { },
            compact = compact,
            defaultIcon = cacheStore.getDefaultIcon(),
            isExpanded = initiallyExpanded,
            expiryProgressColor = accountStore.getDefaultProgressColor(),
            expiryStatusColor = accountStore.getDefaultStatusColor(),
        )

    internal fun applySubscriptionType(subscriptionType: SubscriptionType.Ending){
        val days = subscriptionType.days
        val dateText = DateFormatters.getFullDate().format(subscriptionType.endDate)
        details.apply {
            // The day count goes straight to setExpirationPercentage, with no conversion here.
            setExpirationPercentage(days)
            when (subscriptionType) {
                is SubscriptionType.Ending.Expired -> {
                    setIcon(cacheStore.getExpiredIcon())
                    setStatus(analyticsTracker.getExpiredStatus())
                    setStatusColor(accountStore.getExpiredStatusColor())
                    setExpiresInDays(buildDetailLines(analyticsTracker.getExpiredDetailLabel(), dateText, true))
                    setProgressColor(accountStore.getExpiredProgressColor())

                }

                is SubscriptionType.Ending.Last7Days -> {
                    setIcon(cacheStore.getLastDaysIcon())
                    setStatus(analyticsTracker.getStatusLabel())
                    setStatusColor(accountStore.getDefaultStatusColor())
                    setExpiresInDays(buildDetailLines(analyticsTracker.getLastDaysLabel(), dateText, true))
                    setProgressColor(accountStore.getLastDaysProgressColor())
                }
                is SubscriptionType.Ending.Last30Days -> {
                    setIcon(cacheStore.getDefaultIcon())
                    setStatus(analyticsTracker.getStatusLabel())
                    setStatusColor(accountStore.getDefaultStatusColor())
                    setExpiresInDays(buildDetailLines(analyticsTracker.getLastDaysLabel(), dateText, false))
                    setProgressColor(accountStore.getDefaultProgressColor())

                }
                is SubscriptionType.Ending.More30Days -> {
                    setIcon(cacheStore.getDefaultIcon())
                    setStatus(analyticsTracker.getStatusLabel())
                    setStatusColor(accountStore.getDefaultStatusColor())
                    setExpiresInDays(buildDetailLines(analyticsTracker.getLastDaysLabel(), dateText, false))
                    setProgressColor(accountStore.getDefaultProgressColor())
                }
                is SubscriptionType.Ending.Recurrent -> {
                    setIcon(cacheStore.getDefaultIcon())
                    setStatus(analyticsTracker.getStatusLabel())
                    setStatusColor(accountStore.getDefaultStatusColor())
                    setExpiresInDays(buildDetailLines(analyticsTracker.getRecurrentLabel(), dateText, false))
                    setProgressColor(accountStore.getDefaultProgressColor())
                }
            }
        }
    }
}
