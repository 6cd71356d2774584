/*
 * Gson-mapped next step, holding a step name, its data, a URL and optional ACS signed content.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class NextStep(
   @field:b_2("step") val step: String,
   @field:b_2("data") val data: NextStepData,
   @field:b_2("url") val url: String,
   @field:b_2("acs_signed_content") val acsSignedContent: String?
)
