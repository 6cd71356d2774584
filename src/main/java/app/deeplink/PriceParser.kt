/*
 * Converts amount text to a Double and formats prices.
 */
package app.deeplink

import logging.AppLogger
import app.common.formatAmount

/**
 * Commas become dots and spaces are removed before matching, so "1 234,5" gives 1234.5; with no
 * number, a null default throws, otherwise the default is logged and returned.
 */
fun parseAmount(text: String, defaultValue: Double?): Double {
    val cleaned = text.replace(",", ".").replace(" ", "")
    val match = AMOUNT_REGEX.find(cleaned)
    return if (match != null) {
        match.groupValues[1].toDouble()
    } else {
        if (defaultValue == null) {
            error("Not valid Double found in :$text, afterFilter:$cleaned")
        }
        AppLogger.shared.debug("convertStringAmountToDouble: Not valid Double found in :$text, afterFilter:$cleaned, defaultValue is defined -> returning it")
        defaultValue
    }
}

fun String.nullIfEmpty() = if (isEmpty()) null else this

val AMOUNT_REGEX = Regex("(-?[0-9]+[.,]?[0-9]*)")

/**
 * Whole values such as 3.0 take the formatAmount(0, 6) branch, and fractional ones such as 3.5
 * take formatAmount(2, 2).
 */
fun formatPrice(number: Double) = if ((number - number.toInt()) == 0.0) {
    number.formatAmount(0, 6)
} else {
    number.formatAmount(2, 2)
}
