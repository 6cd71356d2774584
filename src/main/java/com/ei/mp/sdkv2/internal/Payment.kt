/*
 * Gson-mapped wrapper placing a PaymentCard under the payment_mean key.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class Payment(
   @field:b_2("payment_mean") val paymentMean: PaymentCard
)
