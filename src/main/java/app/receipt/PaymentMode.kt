/*
 * Records one payment on a receipt as an amount and its description.
 */
package app.receipt

data class PaymentMode(
    val value: Double,
    val description: String
)
