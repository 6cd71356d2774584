/*
 * Gson-mapped SDK body of the challenge context, filled by OrderWrapper.create. Besides the
 * constructor fields it serializes a max_timeout value. That value is declared in the class body,
 * so it has no constructor parameter.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2
import java.util.UUID

data class SdkModel(
   @field:b_2("app_id") val appId: String,
   @field:b_2("encrypted_data") val encryptedData: String?,
   @field:b_2("reference_number") val referenceNumber: String,
   @field:b_2("transaction_id") val transactionId: UUID,
   @field:b_2("device_render_options") val deviceRenderOptions: DeviceRenderOptions,
   @field:b_2("ephemeral_public_key") val ephemeralPublicKey: com.google.gson.JsonElement,
   @field:b_2("counter_sdk_to_acs") val counterSdkToAcs: String
) {
   /**
    * Outside the primary constructor, so the generated equals, copy and componentN functions
    * ignore it. Each constructed instance holds 5.
    */
   @field:b_2("max_timeout") private val maxTimeout = 5

   // maxTimeout takes part in hashCode and toString
   override fun hashCode(): Int {
      // Folds the fields with multiplier 31 in declaration order, with maxTimeout inserted third;
      // a null encryptedData adds 0. Since equals ignores maxTimeout while it stays 5, equal
      // objects still hash alike.
      var result = appId.hashCode()
      result = result * 31 + (encryptedData?.hashCode() ?: 0)
      result = result * 31 + maxTimeout
      result = result * 31 + referenceNumber.hashCode()
      result = result * 31 + transactionId.hashCode()
      result = result * 31 + deviceRenderOptions.hashCode()
      result = result * 31 + ephemeralPublicKey.hashCode()
      result = result * 31 + counterSdkToAcs.hashCode()
      return result
   }

   override fun toString(): String =
      "SdkModel(appId=$appId, encryptedData=$encryptedData, maxTimeOut=$maxTimeout, sdkReferenceNumber=$referenceNumber, sdkTransactionId=$transactionId, deviceRenderOptions=$deviceRenderOptions, ephemeralPublicKey=$ephemeralPublicKey, sdkCounterStoA=$counterSdkToAcs)"
}
