package com.ei.mp.sdkv2.internal

/**
 * The payment result types that the payment screen tells apart: 2 is a success.
 */
internal enum class PaymentReturnStatus(val code: Int) {
    Success(2);

    companion object {
        fun fromCode(code: Int): PaymentReturnStatus? = values().firstOrNull { it.code == code }
    }
}
