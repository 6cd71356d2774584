package app.mycards

import app.deeplink.formatPrice

/**
 * Appends the formatted price followed by one space.
 */
class AmountFormatBlock(val amount: Double) : (gs.l_2.a_2) -> Unit {
                            override fun invoke(builder: gs.l_2.a_2)  {
builder.a(amount.formatPrice())
builder.a(" ")
                            }}
