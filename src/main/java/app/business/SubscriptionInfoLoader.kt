package app.business

import payment.PaymentMethod
import payment.PriceRate
import payment.SubscriptionInfo
import fr.valtavik.fidelite.model.models.subscription.SubscriptionSavings
import fr.valtavik.fidelite.model.network.models.subscription.PriceTableResponse

class SubscriptionInfoLoader {

    fun load(input: Pair<SubscriptionSavings, PriceTableResponse>): SubscriptionInfo {
        val subscriptionSavings = input.first
        val priceTableResponse = input.second
        // Missing dynamic text becomes "???" and missing detail lines become an empty list.
        return SubscriptionInfo(subscriptionSavings.amount, priceTableResponse.textDynamical?:"???", priceTableResponse.textDetail?:listOf(),priceTableResponse.priceTable.map {
            // Payment names not found in PaymentMethod.byName are dropped, and a null list becomes
            // an empty one.
            PriceRate(it.title,it.tag,it.price,it.oldPrice,it.duration,it.payementStoreEan,it.payementInappEan,it.inappRecurrentEan,it.authorizedPayments?.mapNotNull { PaymentMethod.byName[it] }.orEmpty().toList(),it.authorizedPayment4x)
        })
    }
}
