/*
 * Gson-mapped reply pairing an API result with an optional scheme list.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class CardSchemeResponse(
   @field:b_2("result") val result: ApiResult,
   @field:b_2("schemes") val schemes: List<Scheme>?
)
