package com.ei.mp.sdkv2.internal

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWECryptoParts
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.ECDHEncrypter
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.ECKey
import com.nimbusds.jwt.EncryptedJWT
import com.nimbusds.jwt.JWTClaimsSet
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.ECGenParameterSpec

/**
 * Utility for various things having to do with keys and JOSEs.
 * - RSA encryption of a JWT claims set.
 * - EC encryption with an ephemeral key pair and a derived content key.
 */
object EcKeyUtils {

    /**
     * Encrypt a content payload.  If recipientKey is an RSA public key, the payload is parsed
     * as a JWT claims set and encrypted with that key directly.
     *
     * If the recipientKey is an EC public key, an ephemeral EC key pair is generated and the
     * content key is derived from it and the recipient key.
     *
     * @param contentPayload the String payload to be encrypted.
     * @param recipientKey which key to use to encrypt the payload.  It must be an instance
     * of either an RSAPublicKey or ECPublicKey.
     * @param partyInfo (for the EC variant) a value used in the content key derivation.
     *
     * @return a serialized JWE (JSONWebEncryption) message.
     */
    @JvmStatic
    fun encryptJwe(contentPayload: String, recipientKey: PublicKey, partyInfo: String): String {
        // Each call makes a fresh ephemeral key pair, so two encryptions of the same payload use
        // different content keys.
        if (recipientKey is ECPublicKey) {
            val header = JWEHeader.Builder(JWEAlgorithm.ECDH_ES, EncryptionMethod.A128CBC_HS256)
                .build()
            val jweObject = JWEObject(header, Payload(contentPayload))
            val encryptor = EphemeralKeyEncrypter(recipientKey, partyInfo)
            encryptor.jcaContext.contentEncryptionProvider = CryptoProvider.get()
            jweObject.encrypt(encryptor)
            return jweObject.serialize()
        } else if (recipientKey is RSAPublicKey) {
            val encrypter = RSAEncrypter(recipientKey)
            encrypter.jcaContext.contentEncryptionProvider = CryptoProvider.get()
            val jwt = JWTClaimsSet.parse(contentPayload)
            val claimsRequest = EncryptedJWT(
                JWEHeader(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A128CBC_HS256),
                jwt
            )
            claimsRequest.encrypt(encrypter)
            return claimsRequest.serialize()
        } else {
            // Any key that is neither EC nor RSA is rejected.
            throw IllegalArgumentException()
        }
    }

    /**
     * Create a new EC keypair (using elliptic curve P-256)
     *
     * @return the generated [KeyPair][java.security.KeyPair]
     */
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    @JvmStatic
    public fun generateEcKeyPair(): KeyPair {

        val rng = SecureRandom()
        // secp256r1 is the P-256 curve; generation goes through CryptoProvider, not the platform
        // default provider.
        val ecParameterSpec = ECGenParameterSpec("secp256r1")
        val keyPairGenerator = KeyPairGenerator.getInstance(
            "EC",
            CryptoProvider.get()
        )
        keyPairGenerator.initialize(ecParameterSpec, rng)
        return keyPairGenerator.generateKeyPair()
    }

    @JvmStatic
    fun toJwk(keyPair: KeyPair): ECKey {
        // The resulting JWK holds the private key as well, so it must not be passed on as a public
        // key.
        return ECKey.Builder(
            Curve.P_256,
            keyPair.public as ECPublicKey
        )
            .privateKey(keyPair.private as ECPrivateKey)
            .build()
    }

    /**
     * Adds a per-message ephemeral EC public key to the header and derives the content key from
     * it.
     */
    class EphemeralKeyEncrypter(
        private val recipientKey: ECPublicKey,
        private val partyInfo: String
    ) :
        ECDHEncrypter(recipientKey) {

        @Throws(JOSEException::class, InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
        override fun encrypt(header: JWEHeader, clearTextContent: ByteArray): JWECryptoParts {
            val ephemeralEcKeyPair = generateEcKeyPair()
            val ephemeralPublicKey = ephemeralEcKeyPair.public as ECPublicKey
            val ephemeralPrivateKey =
                ephemeralEcKeyPair.private as ECPrivateKey
            // the ephemeral public key is sent along in the header
            val updatedHeader: JWEHeader = JWEHeader.Builder(header)
                .ephemeralPublicKey(
                    ECKey
                        .Builder(
                            Curve.P_256,
                            ephemeralPublicKey
                        ).build()
                ).build()
            // The recipient derives the same key from its private key, the ephemeral public key in
            // the header and the same partyInfo.
            val cek = AcsMessageCodec.deriveContentKey(
                recipientKey, ephemeralPrivateKey, partyInfo
            )
            return ContentCryptoProvider.encrypt(
                updatedHeader,
                clearTextContent,
                cek,
                null,
                jcaContext
            )
        }
    }
}
