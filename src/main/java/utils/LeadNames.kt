// The app's view helpers under the other names this package's callers give them.
package utils

import kotlin.math.roundToInt
import app.core.toSpannableText as coreToSpannableText

typealias ViewUtils = app.widget.ViewUtils

/** Sizes from the resources, as whole pixels. */
object DimensionUtils {
    fun roundToInt(value: Float): Int = value.roundToInt()
}

/** The app's service registry, as the callers name it. */
val singleton get() = app.core.AppScope.instance

/** The app's service registry, as the callers name it. */
typealias Injection = app.core.AppScope

/** The amount as a price. */
fun Double.formatCasinoPrice() = app.deeplink.formatPrice(this)
/** The text as a span list of one plain span. */
fun String.toSpannableText() = coreToSpannableText()
