/*
 * Immutable value for one rate: price, nullable oldPrice, duration, store identifiers and accepted
 * payment methods.
 */
package payment

data class PriceRate(
    val title: String,
    val tag: String,
    val price: Double,
    val oldPrice: Double?,
    val duration: Int,
    val paymentStoreEan: String?,
    val paymentInappEan: String?,
    val inappRecurrentEan: String?,
    val authorizedPayments: List<PaymentMethod>,
    val isAuthorizedPayment4x: Boolean
)
