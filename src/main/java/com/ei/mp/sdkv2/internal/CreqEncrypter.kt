package com.ei.mp.sdkv2.internal

import com.nimbusds.jose.JWECryptoParts
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.crypto.DirectEncrypter
import com.nimbusds.jose.crypto.impl.AAD
import com.nimbusds.jose.crypto.impl.AESCBC
import com.nimbusds.jose.util.Base64URL
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts a challenge request with the session's content key, its initialisation vector being the
 * message counter, left-padded with zero bytes to the cipher block.
 */
class CreqEncrypter(private val keyBytes: ByteArray, private val counter: Byte) : DirectEncrypter(keyBytes) {
    override fun encrypt(header: JWEHeader, clearText: ByteArray): JWECryptoParts {
        val iv = ByteArray(16).also { it[15] = counter }
        val cipher = AESCBC.encryptAuthenticated(SecretKeySpec(keyBytes, "AES"), iv, clearText, AAD.compute(header),
            jcaContext.contentEncryptionProvider, jcaContext.macProvider)
        return JWECryptoParts(header, null, Base64URL.encode(iv), Base64URL.encode(cipher.cipherText),
            Base64URL.encode(cipher.authenticationTag))
    }
}
