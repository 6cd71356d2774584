package com.ei.mp.sdkv2.internal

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
        // The body sent is sdkEncryptedData typed application/jose; encryptedData is only passed
        // through to AcsPostParams.
        return AcsPostParams(
            rq.g0_2.a_2.a(
                sdkEncryptedData,
                rq.y_2.a_2.a("application/jose")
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
            rq.g0_2.a_2.a(
                sdkEncryptedData,
                rq.y_2.a_2.a("application/json")
            ),
            encryptedData
        )
    }

    @JvmStatic
    fun parsePublicKey(serializedPublicKey: String): PublicKey {

        try {
            val jwk = ll_2.c(
                kx.d(serializedPublicKey)
            )
            // Each supported key type is tried in turn; any parse or conversion failure falls
            // through to the IllegalArgumentException below.
            if (jwk is lv) {
                try {
                    return jwk.b()
                } catch (ignored: jr_2) {
                }
            }
            if (jwk is lj_2) {
                try {
                    return jwk.a(
                        CryptoProvider.get()
                    )
                } catch (ignored: jr_2) {
                }
            }
        } catch (ignored: ParseException) {
        }
        throw IllegalArgumentException()
    }
}
