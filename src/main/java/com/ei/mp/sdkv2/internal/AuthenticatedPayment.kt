/*
 * Gson-mapped pairing of an optional payment token with its authentication details, printed under
 * the short labels d and a.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class AuthenticatedPayment(
   @JvmField @field:b_2("payment_token") val paymentToken: String?,
   @JvmField @field:b_2("authentication") val authentication: ErrorDetails
) {

   override fun toString(): String = "gj(d=$paymentToken, a=$authentication)"
}
