/*
 * Holds a JSON Web Key. Only kty is required; the RSA fields n and e and the curve fields crv, x
 * and y are optional.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as JsonName

data class PublicKey(
    @JsonName("kty")
    var kty: String,
    @JsonName("n")
    var keyModulus: String? = null,
    @JsonName("e")
    var keyExponent: String? = null,
    @JsonName("crv")
    var keyCurve: String? = null,
    @JsonName("x")
    var keyX: String? = null,
    @JsonName("y")
    var keyY: String? = null
)
