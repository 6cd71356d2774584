package subscription2

import kotlinx.datetime.plus
import dateformat.DateFormatters
import payment.PaymentMethod
import payment.PriceRate
import payment.SubscriptionType
import time.CalendarUtils
import time.DateFormats

/**
 * Filters a list of price rates based on payment method and subscription type, then returns a new ArrayList containing the filtered rates.
 *
 * @param paymentMethod The payment method to filter the price rates by.
 * @param subscriptionType The subscription type to filter the price rates by.
 * @return A new ArrayList containing the filtered price rates.
 */

fun List<PriceRate>.filterPriceRates(
    paymentMethod: PaymentMethod,
    subscriptionType: SubscriptionType
): ArrayList<PriceRate> {
    // Keeps rates whose authorizedPayments include paymentMethod, in input order; an empty input
    // gives an empty list.
    val priceRates = ArrayList<PriceRate>()

    for (priceRate in this) {
        if (priceRate.authorizedPayments.contains(paymentMethod)) {
            priceRates.add(priceRate)
        }
    }

    // For ending subscriptions, the remaining days plus the rate's duration must not exceed 372.
    val filteredPriceRates = when (subscriptionType) {
        is SubscriptionType.Ending.Last7Days,
        is SubscriptionType.Ending.Last30Days,
        is SubscriptionType.Ending.More30Days -> {
            // The cast holds because only Ending subtypes reach this branch. Example: 7 days left
            // plus 365 is 372, kept; 30 plus 365 is 395, dropped.
            priceRates.filter { priceRate ->
                ((subscriptionType as SubscriptionType.Ending).days + priceRate.duration) <= 372
            }
        }
        else -> priceRates
    }

    return ArrayList(filteredPriceRates)
}

fun formatPrice(subscriptionType: SubscriptionType, priceRate: PriceRate):String{
    // Ending subscriptions start the new period at their end date.
    var selected = when(subscriptionType){
        is SubscriptionType.Ending ->  subscriptionType.endDate
        else -> kotlinx.datetime.Clock.System.now()
    }
    // Adds the rate's duration in DateFormats.durationUnit, in the system default zone; the result
    // is the end date that gets formatted.
    selected = selected.plus(priceRate.duration, DateFormats.durationUnit, CalendarUtils.systemDefault())
    return DateFormatters.fullDate.format(selected)
}
