/*
 * Describes one receipt product line: quantity, prices, savings, discount, line number and EAN.
 */
package app.receipt

data class Product(
    val savings: Double,
    val quantityType: String,
    val quantity: Double,
    val name: String,
    val linePrice: Double,
    val lineNetPrice: Double,
    val line: Int,
    val ean: String,
    val discount: Double
)
