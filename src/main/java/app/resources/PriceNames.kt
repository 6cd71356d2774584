// The amounts and texts under the names that the anti-waste payment screen formats them by.
package app.resources

/** The amount as the app shows a price: "3,99 €". */
fun Double.formatAmount() = app.common.formatAmount(this)

fun Double.toPriceString() = app.common.formatAmount(this)

/** Null for a blank text. */
fun String.nullIfBlank() = if (isBlank()) null else this
