/*
 * Models order lines as a sealed hierarchy: a subscription with its transactions and payment
 * details, or a promotion. A promotion either references an Offer or carries manually entered
 * discount fields. Both promotion kinds report whether all transaction products are selected, and
 * the offer-backed one also compares the offer clip date with the transaction date.
 */
package app.fidelity.model

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.transactions.Transaction

sealed class OrderItem(open val comment: String?) {
    data class Subscription(
        override val comment: String?,
        val subscriptionTransactions: List<SubscriptionTransaction>?,
        val offerId: String?,
        val paymentMethod: PaymentMode?,
        val subscriptionDate: String?,
        val subscriptionDuration: Period?
    ) : OrderItem(comment)

    sealed class PromoItem(
        override val comment: String? = null,
        open val transactionProducts: List<TransactionProduct>? = null,
        open val selectedProducts: List<String>? = null
    ) : OrderItem(comment) {
        data class PromoWithId(
            override val comment: String?,
            val transaction: Transaction?,
            override val transactionProducts: List<TransactionProduct>?,
            override val selectedProducts: List<String>?,
            val offer: Offer
        ) : PromoItem(comment, transactionProducts, selectedProducts) {
            /**
             * True only when both lists are non-null and every product label appears in
             * selectedProducts. With labels A and B, selection [A, B, C] gives true, [A] gives
             * false, and an empty product list gives true. Because it is declared in the body, it
             * is computed once at construction and left out of equals, hashCode, toString and
             * copy.
             */
            val allSelected = transactionProducts?.let { items ->
                selectedProducts?.containsAll(items.map { it.label }) ?: false
            } ?: false

            // True when the offer date lies after the transaction date shifted by 10.
            val expiryCheck: () -> Boolean = {
                val offerDate = offer.clipDate?.let { Instant.parse(it) }
                val limitDate = transaction?.date?.let {
                    // This is recomputed on each call of expiryCheck and uses the device's current
                    // time zone. A missing clip date or transaction date gives false, and a
                    // malformed clip date makes Instant.parse throw.
                    it.plus(10, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
                }

                offerDate != null && limitDate != null && offerDate > limitDate
            }
        }

        /**
         * Every field has a default, mostly null, and both product lists default to empty. A bare
         * PromoWithoutId() therefore has allSelected set to true.
         */
        data class PromoWithoutId(
            override val comment: String? = null,
            val transaction: Transaction? = null,
            override val transactionProducts: List<TransactionProduct>? = emptyList(),
            override val selectedProducts: List<String>? = emptyList(),
            val manualDiscountAmount: Double? = null,
            val manualDiscountUnit: String? = null,
            val manualExpectedSavingAmount: Double? = null,
            val manualOfferDescription: String? = null,
            val manualOfferType: RewardType? = null,
            val offerAbout: ProductScope? = null,
            val productConcern: String? = null
        ) : PromoItem(comment, transactionProducts, selectedProducts) {
            /**
             * Follows the same rule as PromoWithId.allSelected and is likewise left out of equals
             * and copy.
             */
            val allSelected = transactionProducts?.let { items ->
                selectedProducts?.containsAll(items.map { it.label }) ?: false
            } ?: false
        }
    }
}
