/*
 * Gson model pairing an optional status with a nested Cres details object kept private.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class ErrorDetails(
    @b_2("details") private val details: Cres? = null,
    @b_2("status") val status: String? = null
) {

    override fun toString(): String = "ft(a=$details, e=$status)"

}
