/*
 * Builds POST parameters for ACS messages and turns JWK text into a Java public key. The two body
 * builders differ only in the media type of the request body made from sdkEncryptedData;
 * encryptedData goes to AcsPostParams unchanged.
 */
package com.ei.mp.sdkv2.internal

import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.jwk.ECKey
import com.nimbusds.jose.jwk.JWK
import com.nimbusds.jose.jwk.RSAKey
import com.nimbusds.jose.util.JSONObjectUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.PublicKey
import java.text.ParseException

/**
 * Utility class for creating request bodies for the JOSE messages and parsing public keys.
 */
object JoseMessages {

    @JvmStatic
    fun createJweBody(
        encryptedData: String,
        sdkEncryptedData: String
    ): AcsPostParams {
        return AcsPostParams(
            sdkEncryptedData.toRequestBody(
                "application/jose".toMediaType()
            ),
            encryptedData
        )
    }

    /**
     * Create (POST) post params for a JSON content.
     *
     * @return the post parameters
     */
    @JvmStatic
    fun createJsonBody(
        encryptedData: String,
        sdkEncryptedData: String
    ): AcsPostParams {

        return AcsPostParams(
            sdkEncryptedData.toRequestBody(
                "application/json".toMediaType()
            ),
            encryptedData
        )
    }

    @JvmStatic
    fun parsePublicKey(serializedPublicKey: String): PublicKey {

        // Parse errors, unsupported key types and failed conversions are all swallowed and end in
        // the IllegalArgumentException below, so callers see one exception type for any unusable
        // input, e.g. an octet-sequence JWK.
        try {
            val jwk = JWK.parse(
                JSONObjectUtils.parse(serializedPublicKey)
            )
            if (jwk is RSAKey) {
                try {
                    return jwk.toPublicKey()
                } catch (ignored: JOSEException) {
                }
            }
            if (jwk is ECKey) {
                try {
                    // EC keys are converted with the shared crypto provider, while RSA keys use
                    // the default one.
                    return jwk.toECPublicKey(
                        CryptoProvider.get()
                    )
                } catch (ignored: JOSEException) {
                }
            }
        } catch (ignored: ParseException) {
        }
        throw IllegalArgumentException()
    }
}
