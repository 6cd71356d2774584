/*
 * Holds the ACS and SDK ephemeral public keys and the ACS URL, each mapped to its JSON field name
 * for Gson.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

internal data class ACSSignedContent(
    @b_2("acsEphemPubKey")
    val acsEphemPubKey: EphemeralKey,

    @b_2("sdkEphemPubKey")
    private val sdkEphemPubKey: EphemeralKey,

    @b_2("acsURL")
    val acsURL: String
)
