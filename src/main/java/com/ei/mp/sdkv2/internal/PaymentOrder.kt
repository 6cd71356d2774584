/*
 * Gson-mapped order body combining a payment token, a payment and a challenge order context. Each
 * may be null.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class PaymentOrder(
   @JvmField @field:b_2("payment_token") val paymentToken: String?,
   @JvmField @field:b_2("payment") val payment: Payment?,
   @JvmField @field:b_2("order") val order: OrderWrapper?
) {

   override fun toString(): String = "gm(e=$paymentToken, a=$payment, b=$order)"
}
