/*
 * Holds an elliptic-curve public key in JWK form, Gson-mapped to the keys y, x, crv and kty, with
 * every field mutable.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as JsonName

data class EphemeralKey constructor(

    @JsonName("y")
    var yCoordinate: String,
    @JsonName("x")
    var xCoordinate: String,
    @JsonName("crv")
    var curve: String,
    @JsonName("kty")
    var keyType: String
) {

    override fun toString(): String =
        "EphemeralKey(y=$yCoordinate, x=$xCoordinate, crv=$curve, kty=$keyType)"
}
