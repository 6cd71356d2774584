package app.deeplink

// formatPrice under the other names that its callers give it.
fun formatCasinoPrice(number: Double) = formatPrice(number)
@JvmName("formatCasinoPriceOf")
fun Double.formatCasinoPrice() = formatPrice(this)
fun Double.asCasinoPrice() = formatPrice(this)
fun Double.formatPrice() = formatPrice(this)

fun String.nullIfBlank() = if (isBlank()) null else this
