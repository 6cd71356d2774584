/*
 * Gson-mapped result block holding a numeric error code and a message, printed as errcode and
 * errmsg.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class ApiResult(
   @field:b_2("errcode") val errorCode: Int,
   @field:b_2("errmsg") val errorMessage: String
) {

   override fun toString(): String = "Result(errcode=$errorCode, errmsg=$errorMessage)"
}
