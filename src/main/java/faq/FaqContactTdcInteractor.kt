package faq

import app.cache.ResourceFlow
import app.fidelity.model.SubscriptionTransaction

/** The customer-service receipts model ([FaqContactTdcMultipleScreenModel]) as the claim screens name it. */
typealias FaqContactTdcInteractor = CartRepository

/** The transactions that can be claimed about, by month. */
@Suppress("UNCHECKED_CAST")
fun CartRepository.contactsByGroup(): ResourceFlow<Map<String, List<SubscriptionTransaction>>> =
    getTotalFlow() as ResourceFlow<Map<String, List<SubscriptionTransaction>>>

/** Keeps the transactions chosen for the claim. */
suspend fun CartRepository.submit(contacts: List<SubscriptionTransaction>) {
    updateItems(contacts)
}
