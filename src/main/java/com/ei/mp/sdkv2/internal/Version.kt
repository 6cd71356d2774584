package com.ei.mp.sdkv2.internal

import ae.b_2

/**
 * version defaults to null when not provided.
 */
internal data class Version(@b_2("version") val version: String? = null) {

    override fun toString(): String = "fu(a=$version)"

}
