/*
 * Gson model wrapping one optional cres string, null when absent.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class Cres(
    @b_2("cres") val cres: String? = null
) {

    override fun toString(): String = "fw(a=$cres)"

}
