package app.deeplink

import app.main.ServicesRoot
import app.navigation.BaseItem
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.core.view.skSpannedString
import app.spans.toSpans
import app.deeplink.MainScreenRouteDirect
import app.dialog.EventHolder
import java.text.DecimalFormat
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun toSpannableText(text: String) = skSpannedString(AppendTextLambda(text))

fun String.toStyledSpans(): ArrayList<Any> {
    // Two builders are used: the default one and one using the formatter's fallback.
    val builders = arrayOf(
        DateValue.Builder(),
        DateValue.Builder(DateValue.Style.DEFAULT, ServicesRoot.formatter.fallback())
    )
    return this.toSpans(*builders)
}

/**
 * Drops every "##" pair; a lone "#" stays.
 */
fun removeHashes(text: String) = text.replace("##", "")

/**
 * Splits on single spaces, so runs of spaces keep their empty words.
 */
fun capitalizeWords(text: String) = text.split(" ").joinToString(" ", transform = CapitalizeFirstLambda)

/**
 * No decimals are kept: 2.5 gives "2" under half-even rounding, and 3.5 gives "4".
 */
fun formatInteger(number: Double) = DecimalFormat("#0").format(number)

fun showScreen(eventHolder: EventHolder, item: BaseItem<*>, replace: Boolean) {
    eventHolder.show(MainScreenRouteDirect(item, replace), replace, null)
}

/** [showScreen] in the receiver form that the offers' dialogs call. */
@JvmName("showScreenOn") fun EventHolder.showScreen(item: BaseItem<*>, replace: Boolean) = showScreen(this, item, replace)

fun toHighlightSpans(text: String): ArrayList<Any> {
    return text.toSpans(DateValue.Builder(formatter = ServicesRoot.formatter.fallback()))
}

fun capitalizeFirst(input: String): String {
    return if (input.isNotEmpty()) {
        val firstChar = input[0]
        val remainder = input.substring(1)
        "${if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()}$remainder"
    } else {
        input
    }
}

fun formatPriceWithoutCurrency(amount: Double): String {
    // Strips the euro sign with or without a leading space, so "12 €" becomes "12".
    return formatPrice(amount).replace(" €", "").replace("\u20ac", "").trim()
}

/** [capitalizeFirst] and [capitalizeWords] as their callers write them, on the text. */
@JvmName("capitalizeFirstOf") fun String.capitalizeFirst(): String = capitalizeFirst(this)

@JvmName("capitalizeWordsOf") fun String.capitalizeWords(): String = capitalizeWords(this)

/** [toSpannableText] as its callers write it, on the text. */
@JvmName("toSpannableTextOf") fun String.toSpannableText(): ArrayList<tech.skot.core.view.SKSpan> = toSpannableText(this)

/** The title's spans, under the name that the dashboard's title bar builds them by. */
fun asText(text: String) = toSpannableText(text)

/** The day of an instant given in ISO-8601, in the device's zone, as "weekday dd/MM"; no date gives no text. */
fun formatDay(date: String?): String? =
    date?.let { dateformat.DateFormatters.weekdayDayMonth.format(app.dates.parseDate(it).toLocalDateTime(TimeZone.currentSystemDefault()).date) }
