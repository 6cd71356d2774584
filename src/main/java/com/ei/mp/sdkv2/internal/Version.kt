/*
 * Gson model holding one optional version string, null when absent.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class Version(@b_2("version") val version: String? = null) {

    override fun toString(): String = "fu(a=$version)"

}
