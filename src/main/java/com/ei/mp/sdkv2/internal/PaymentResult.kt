package com.ei.mp.sdkv2.internal

/**
 * message is fixed English text for each result.
 */
internal enum class PaymentResult(val message: String) {
    PAYMENT_OK("Payment Accepted"),
    PAYMENT_KO("Payment Refused"),
    TECHNICAL_ERROR("Technical error"),
    INVALID_TOKEN("Invalid token"),
    AUTHENTICATION_ABORTED("Authentication aborted");
}
