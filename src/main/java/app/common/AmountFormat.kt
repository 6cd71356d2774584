package app.common

import java.text.NumberFormat
import java.util.Locale

/** An amount in euros as the app shows it, in French: "12,50 €", with [minDecimals] to [maxDecimals] decimals. */
fun Double.formatAmount(minDecimals: Int = 2, maxDecimals: Int = 2): String =
    NumberFormat.getNumberInstance(Locale.FRANCE).apply {
        minimumFractionDigits = minDecimals
        maximumFractionDigits = maxDecimals
    }.format(this) + " €"

/** [formatAmount] in the function form that the coupon page calls. */
fun formatAmount(amount: Double): String = amount.formatAmount()
