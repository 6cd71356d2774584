/*
 * A card-number input that removes every character matched by aa.c_2.d, then in validation can
 * replace a failing base result.
 */
package app.loginsignup

import tech.skot.core.components.inputs.SKInput

class CardNumberInput(option: ds.c0_2.a_2.b_2, pattern: String?, validityListener: ValidityListener) :
    ds.z0_2(pattern, false, null, option, null, 100, null, false, validityListener, 436) {
    override fun v(cardNumber: String?): String? = cardNumber?.filterNot { aa.c_2.d(it) }
    override fun z(num: String?): SKInput.Validity {
        val result = super.z(num)
        // The base result stands when its a() is false, when the number is null, or when
        // zl.c_2.a().c accepts it. Otherwise a 13-digit value such as "1234567890123" gets b_2,
        // and "12345" gets a_3(null).
        if (!result.a() || num == null || zl.c_2.a().c(num)) return result
        // Digits-only numbers of 13 or 17 characters are accepted
        if ((num.length == 13 || num.length == 17) && num.all { it.isDigit() }) return SKInput.Validity.b_2
        return SKInput.Validity.a_3(null)
    }
}
