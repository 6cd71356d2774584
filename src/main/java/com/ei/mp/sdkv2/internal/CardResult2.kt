/*
 * Gson-mapped payment service reply. It holds the next step, the authentication version, the
 * payment and request tokens, and an integer return code.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class CardResult2(
   @field:b_2("next_step") val nextStep: NextStep,
   @field:b_2("authentication") val authentication: Version,
   @field:b_2("payment_token") val paymentToken: String,
   @field:b_2("request_token") val requestToken: String,
   @field:b_2("return_code") val returnCode: Int
) {

   /**
    * The printed label is PaymentServiceResponse, not the class's own name.
    */
   override fun toString(): String =
      "PaymentServiceResponse(nextStep=$nextStep, authentication=$authentication, paymentToken=$paymentToken, requestToken=$requestToken, returnCode=$returnCode)"
}
