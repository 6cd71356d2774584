package com.ei.mp.sdkv2.internal

/**
 * Reads the terminal, reference and date of an order from the payment status, when all three are
 * there.
 */
internal object PaymentInfoMapper {
    fun extract(response: ServerResponse): NetworkCallTrackingId? {
        val tpe = response.tpe ?: return null
        val reference = response.reference ?: return null
        val date = response.datecommerce ?: return null
        return NetworkCallTrackingId(tpe, reference, date)
    }
}
