/*
 * Holds a directory server public key and optional CA certificate strings, mapped from snake_case
 * JSON keys.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as JsonName

data class DsCertificateData(
    @JsonName("ds_certificate_public_key")
    var dsCertificatePublicKey: PublicKey,
    @JsonName("ds_ca_certificate")
    var dsCaCertificates: List<String>? = null
) {
    override fun toString() = "de(b=$dsCertificatePublicKey, c=$dsCaCertificates)"
}
