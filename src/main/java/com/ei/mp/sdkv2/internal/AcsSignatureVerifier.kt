/*
 * Checks a compact JWS signed by the ACS and returns its payload text. The x5c certificate chain
 * from the header is validated against the caller's trust anchors with PKIX, and the key from the
 * validated chain checks the signature. Parse failures and all verification failures surface as
 * MessageRuntimeException, each with its own message.
 */
package com.ei.mp.sdkv2.internal

import com.nimbusds.jose.JOSEObject
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.JWSVerifier
import com.nimbusds.jose.crypto.ECDSAVerifier
import com.nimbusds.jose.crypto.RSASSAVerifier
import com.nimbusds.jose.util.X509CertUtils
import java.security.cert.CertPathValidator
import java.security.cert.CertificateFactory
import java.security.cert.PKIXCertPathValidatorResult
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.text.ParseException

/**
 * Utility class for validating signatures supplied by the ACS.
 */
object AcsSignatureVerifier {

    @JvmStatic
    fun verifySignedContent(serializedJWS: String, trustAnchors: Set<TrustAnchor>): String {
        val jwsObject = try {
            val parts = JOSEObject.split(serializedJWS)
            if (parts.size != 3) throw ParseException("Unexpected number of Base64URL parts, must be three", 0)
            JWSObject(parts[0], parts[1], parts[2])
        } catch (e: ParseException) {
            throw MessageRuntimeException("Unable to parse the ACS signed content.", e)
        }
        try {
            val certFactory = CertificateFactory.getInstance("X.509")
            // The certificates keep the header's order, and PKIX treats the first one as the
            // certificate whose key is returned; a header without x5c fails here and is wrapped.
            val certPath = certFactory.generateCertPath(
                jwsObject.header.x509CertChain.map { cert ->
                    X509CertUtils.parse(cert.decode())
                }
            )
            val certPathValidator = CertPathValidator.getInstance("PKIX")
            val pkixParams = PKIXParameters(trustAnchors)
            // No CRL or OCSP lookups are made; the chain and anchors alone decide.
            pkixParams.isRevocationEnabled = false
            val result = certPathValidator.validate(certPath, pkixParams) as PKIXCertPathValidatorResult
            val publicKey = result.publicKey
            // Only PS256 and ES256 are accepted; a key of the other type, such as an RSA
            // certificate with ES256, fails the cast and is wrapped too.
            val verifier: JWSVerifier = when (jwsObject.header.algorithm) {
                JWSAlgorithm.PS256 -> RSASSAVerifier(publicKey as RSAPublicKey)
                JWSAlgorithm.ES256 -> ECDSAVerifier(publicKey as ECPublicKey)
                else -> throw RuntimeException()
            }
            verifier.jcaContext.provider = CryptoProvider.get()
            if (!jwsObject.verify(verifier)) {
                throw RuntimeException("JWS validation failed.")
            }
        } catch (e: Exception) {
            throw MessageRuntimeException("Unable to verify the ACS signed content", e)
        }
        return jwsObject.payload.toString()
    }
}
