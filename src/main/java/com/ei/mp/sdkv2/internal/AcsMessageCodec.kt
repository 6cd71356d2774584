/*
 * Derives a symmetric key and uses it for JWE messages: deriveContentKey runs ECDH between one
 * party's public key and the other's private key, then stretches the secret with Concat KDF into a
 * 256-bit key. decryptPayload and encryptPayload take that key as their content key. Both
 * directions share it, so both methods need the key derived for the same key pair and transaction
 * id. Instances only run a parameter check on an AcsErrorMessage's three fields.
 */
package com.ei.mp.sdkv2.internal

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JOSEObject
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.DirectDecrypter
import com.nimbusds.jose.crypto.impl.ConcatKDF
import com.nimbusds.jose.crypto.impl.ECDH
import com.nimbusds.jose.util.Base64URL
import com.nimbusds.jose.util.IntegerUtils
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.text.ParseException
import java.util.Arrays
import java.util.Locale
import javax.crypto.SecretKey
import org.json.JSONObject

public class AcsMessageCodec private constructor(
    errorCode: String?,
    errorDescription: String?,
    errorDetail: String?
) {

    public constructor(errorMessage: AcsErrorMessage) : this(
        errorMessage.errorCode,
        errorMessage.errorDescription,
        errorMessage.errorDetail
    )

    init {
        ArgumentChecks.checkParameters(
            errorCode, "", errorDescription, "", errorDetail, ""
        )
    }

    companion object {

        /**
         * Derive the content key shared between the two key holders.
         *
         * @param acsPublicKey the other party's EC public key
         * @param sdkPrivateKey the own EC private key
         * @param acsTransactionId the value mixed into the key derivation
         *
         * @return the derived content key
         */
        @JvmStatic
        public fun deriveContentKey(
            acsPublicKey: ECPublicKey,
            sdkPrivateKey: ECPrivateKey,
            acsTransactionId: String
        ): SecretKey {

            try {
                // ECDH gives the same secret whichever side computes it, since their private key
                // with our public key matches our private key with their public key.
                val keyBytes = ECDH.deriveSharedSecret(
                    acsPublicKey,
                    sdkPrivateKey,
                    CryptoProvider.get()
                )
                val derivation = ConcatKDF("SHA-256")
                derivation.jcaContext.provider = CryptoProvider.get()

                // The other info is an empty algorithm id, an empty party U info, the transaction
                // id's UTF-8 bytes as party V info, the key length 256 as a 4-byte integer and no
                // private info. The Base64URL encode and decode round trip gives those UTF-8 bytes
                // back. Both parties must build this identically or their keys differ.
                val otherInfo = ConcatKDF.composeOtherInfo(
                    ConcatKDF.encodeDataWithLength(null as ByteArray?),
                    ConcatKDF.encodeDataWithLength(null as ByteArray?),
                    ConcatKDF.encodeDataWithLength(
                        Base64URL.encode(acsTransactionId).decode()
                    ),
                    IntegerUtils.toBytes(256),
                    ByteArray(0)
                )

                return derivation.deriveKey(keyBytes, 256, otherInfo)
            } catch (e: Exception) {
                // Any failure surfaces as the unchecked CryptoWrapperException with the original
                // as cause.
                throw CryptoWrapperException(e)
            }
        }

        @JvmStatic
        public fun decryptPayload(
            encryptedPayload: String,
            contentKey: SecretKey
        ): JSONObject {

            try {
                val keyBytes = contentKey.encoded
                val parts = JOSEObject.split(encryptedPayload)
                // A compact JWE has five dot-separated parts, so a three-part JWS or truncated
                // text fails here and is wrapped below.
                if (parts.size != 5) throw ParseException("Unexpected number of Base64URL parts, must be five", 0)
                val jweObject = JWEObject(parts[0], parts[1], parts[2], parts[3], parts[4])
                val decrypter = DirectDecrypter(
                    if (jweObject.header.encryptionMethod === EncryptionMethod.A128GCM) {
                        // With A128GCM only the last 16 bytes are used, e.g. bytes 16 to 31 of a
                        // 32-byte key; encryptPayload takes the first 16, so each direction uses a
                        // different half.
                        Arrays.copyOfRange(keyBytes, keyBytes.size - 16, keyBytes.size)
                    } else {
                        // The whole key must match the header's method in length, e.g. 32 bytes
                        // for A128CBC_HS256, which the 256-bit derivation yields.
                        keyBytes
                    }
                )
                decrypter.jcaContext.contentEncryptionProvider = CryptoProvider.get()
                jweObject.decrypt(decrypter)
                // The decrypted payload must be JSON object text, otherwise JSONObject throws and
                // the error is wrapped.
                return JSONObject(jweObject.payload.toString())
            } catch (e: Exception) {
                throw CryptoWrapperException(e)
            }
        }

        @JvmStatic
        public fun encryptPayload(
            creqPayload: JSONObject,
            contentKey: SecretKey,
            sdkCounter: Byte
        ): String {

            val encryptionMethod = EncryptionMethod.A128CBC_HS256
            try {
                // getString throws if acsTransID is absent; its value becomes the header's key id.
                val acsTransactionId = creqPayload.getString("acsTransID")
                val header = JWEHeader.Builder(JWEAlgorithm.DIR, encryptionMethod)
                    .keyID(acsTransactionId)
                    .build()
                // put changes the caller's object and returns it, so the counter stays in
                // creqPayload afterwards; the format pads to three digits, e.g. 7 becomes "007".
                val serializedCreq = creqPayload.put(
                    "sdkCounterStoA",
                    String.format(Locale.US, "%03d", sdkCounter)
                )
                val keyBytes =
                    if (EncryptionMethod.A128GCM === encryptionMethod) {
                        Arrays.copyOfRange(
                            contentKey.encoded,
                            0,
                            16
                        )
                    } else {
                        contentKey.encoded
                    }

                val jweObject = JWEObject(
                    header,
                    Payload(serializedCreq.toString())
                )
                val encrypter = CreqEncrypter(keyBytes, sdkCounter)
                encrypter.jcaContext.contentEncryptionProvider = CryptoProvider.get()
                jweObject.encrypt(encrypter)
                return jweObject.serialize()
            } catch (e: Exception) {
                // Failures here become a plain RuntimeException with a message, not the
                // CryptoWrapperException of the other two methods.
                throw RuntimeException("An error occurred while encrypting the CReq", e)
            }
        }
    }

}
