/*
 * Pairs a discount amount, held as text, with its unit label.
 */
package app.offers

data class Discount(val unit: String, val nb: String)
