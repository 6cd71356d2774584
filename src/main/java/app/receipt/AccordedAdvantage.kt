/*
 * Holds one advantage applied to a receipt: type, amount, line and name.
 */
package app.receipt

data class AccordedAdvantage(
    val type: String,
    val lineAmount: Double,
    val line: Int,
    val advantageName: String
)
