/*
 * Maps the numeric result codes of a payment to named constants, where zero and the positive
 * values are progress states and the negatives are errors. fromCode looks a code up in a map built
 * once from all constants.
 */
package com.ei.mp.sdkv2.internal

internal enum class PaymentResultCode(val code: Int) {
    PAYMENT_NOT_PERFORMED(0),
    AUTHORISATION_OK(1),
    NEXT_STEP(2),
    TECHNICAL_PROBLEM(-1),
    UNIDENTIFIED_MERCHANT(-2),
    INVALID_MAC_VALUE(-3),
    CARD_EXPIRED(-4),
    INCORRECT_CARD_NUMBER(-5),
    ORDER_EXPIRED(-6),
    INCORRECT_AMOUNT(-7),
    INCORRECT_DATE(-8),
    INCORRECT_CVX(-9),
    PAYMENT_ALREADY_AUTHORISED(-10),
    PAYMENT_ALREADY_ACCEPTED(-11),
    PAYMENT_CANCELLED(-12),
    PROCESSING(-13),
    TOO_MANY_ATTEMPS(-14),
    INVALID_PARAMETERS(-15),
    TDSECURE_ERROR(-16),
    INSTALMENT_AMOUNT_ERROR(-17),
    INSTALMENT_DATE_ERROR(-18),
    INSTALMENT_NB_ERROR(-19),
    INVALID_VERSION(-20),
    BLOCKED_FILTERING(-21),
    STORED_CARD_EXPIRED(-22),
    BLOCKED_SCORING(-23),
    MISSING_CVX(-24),
    EPT_CLOSED(-25),
    AVS_MISSING(-26),
    SCHEME_NOT_ACCEPTED(-27);

    companion object {
        private val codeMap: Map<Int, PaymentResultCode>

        init {
            // associateBy keys each constant by its code. The codes are all distinct here, so no
            // constant is shadowed.
            codeMap = PaymentResultCode.values().associateBy { paymentResultCode: PaymentResultCode -> paymentResultCode.code }
        }

        /**
         * Returns null for a code with no constant: fromCode(-4) gives CARD_EXPIRED, while
         * fromCode(-28) gives null.
         */
        fun fromCode(code: Int): PaymentResultCode? {
            return codeMap[code]
        }
    }
}
