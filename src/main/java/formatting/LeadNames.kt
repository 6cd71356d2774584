// The app's helpers under the other names this package's callers give them.
package formatting

/** [text.StringFormat.format] with [args], as its callers write it after the format. */
fun String.format(vararg args: Any?): String = text.StringFormat.format(this, *args)

/** Shows [spans] in the text view; null empties it. */
fun android.widget.TextView.setFormattedText(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)

/** The amount as a price without its currency, which its callers add in their own font. */
fun Double.price() = app.deeplink.formatPriceWithoutCurrency(this)

/** [number] written by the number pattern [format] (a java.text.DecimalFormat pattern such as "##"). */
fun formatNumber(format: String, number: Any?): String = java.text.DecimalFormat(format).format(number)

/** Labels as the offers show them: a discount's unit as it is given. */
object Formats {
    fun unitLabel(unit: String): String = unit
}
