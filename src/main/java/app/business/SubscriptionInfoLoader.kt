/*
 * Combines subscription savings with a price table response into a SubscriptionInfo, taking the
 * savings total and mapping each price table row to a PriceRate.
 */
package app.business

import payment.PaymentMethod
import payment.PriceRate
import payment.SubscriptionInfo
import fr.valtavik.fidelite.model.models.subscription.SubscriptionSavings
import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse

internal class SubscriptionInfoLoader : (Pair<SubscriptionSavings, PriceTableResponse>) -> SubscriptionInfo {

    override fun invoke(input: Pair<SubscriptionSavings, PriceTableResponse>): SubscriptionInfo {
        val subscriptionSavings = input.first
        val priceTableResponse = input.second
        // Missing dynamic text becomes "???" and missing detail text becomes an empty list.
        return SubscriptionInfo(subscriptionSavings.total, priceTableResponse.text_dynamical?:"???", priceTableResponse.text_detail?:listOf(),priceTableResponse.price_table.map {
            // Payment names absent from PaymentMethod.byName are dropped, and a null
            // authorized_payments list gives an empty list.
            PriceRate(it.title,it.tag,it.price,it.old_price,it.duration,it.payement_store_ean,it.payement_inapp_ean,it.inapp_recurrent_ean,it.authorized_payments?.mapNotNull { PaymentMethod.byName[it] }.orEmpty().toList(),it.authorized_payment_4x)
        })
    }
}
