/*
 * Declares three optional strength labels, which Gson fills from the medium, high and extraHigh
 * JSON keys. The request and lookup interfaces are left to subclasses.
 */
package com.ei.mp.sdkv2.internal

import java.util.regex.Pattern

abstract class PinStrength internal constructor() : CardRequestApi, TokenLookupApi, TokenRequestApi {

    @com.google.gson.annotations.SerializedName(MEDIUM)
    private var mediumLevel: String? = null
    @com.google.gson.annotations.SerializedName(HIGH)
    private var highLevel: String? = null
    @com.google.gson.annotations.SerializedName(EXTRA_HIGH)
    private var extraHighLevel: String? = null

    /**
     * The pattern would match exactly three or four ASCII digits from start to end of the string.
     */
    init {
        // The compiled pattern is not stored
        Pattern.compile("^[0-9]{3,4}$")
    }

    companion object {
        private const val MEDIUM = "medium"
        private const val HIGH = "high"
        private const val EXTRA_HIGH = "extraHigh"
    }
}
