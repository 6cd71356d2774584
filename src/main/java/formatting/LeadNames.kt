// The app's helpers under the other names this package's callers give them.
package formatting

/** [text.StringFormat.format] with [args], as its callers write it after the format. */
fun String.format(vararg args: Any?): String = text.StringFormat.format(this, *args)

/** Shows [spans] in the text view; null empties it. */
fun android.widget.TextView.setFormattedText(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)

/** The amount as a price. */
fun Double.price() = app.deeplink.formatPrice(this)

/** [format] with [number] in it. */
fun formatNumber(format: String, number: Any?) = text.StringFormat.format(format, number)

/** Labels as the offers show them: a discount's unit as it is given. */
object Formats {
    fun unitLabel(unit: String): String = unit
}
