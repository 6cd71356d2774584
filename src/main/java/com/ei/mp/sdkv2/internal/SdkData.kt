/*
 * Gson-mapped wrapper that nests an SdkModel under the sdk key.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class SdkData(
   @field:b_2("sdk") val sdk: SdkModel
) {

   override fun toString(): String = "SdkData(sdkBody=$sdk)"
}
