/*
 * Passes the amount, formatted by formatPriceWithoutCurrency, and then a single space to the
 * builder's a, in that order.
 */
package app.mycards

import app.deeplink.formatPriceWithoutCurrency
import tech.skot.core.view.ScaleDsl

class AmountFormatBlock(val amount: Double) : (ScaleDsl.ScaleBuilder) -> Unit {
                            override fun invoke(builder: ScaleDsl.ScaleBuilder)  {
builder.a(formatPriceWithoutCurrency(amount))
builder.a(" ")
                            }}
