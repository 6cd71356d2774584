package com.ei.mp.sdkv2.internal

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey

/** The challenge messages between the SDK and the card issuer, encrypted with the key both derive. */
@RunWith(RobolectricTestRunner::class)
class AcsMessageCodecTest {
    @Test
    fun aChallengeRequestDecryptsOnlyWithTheKeyDerivedForItsTransaction() {
        val sdk = EcKeyUtils.generateEcKeyPair()
        val acs = EcKeyUtils.generateEcKeyPair()
        val transaction = "8a880dc0-d2d2-4067-bcb1-b08d1690b26e"
        val sdkKey = AcsMessageCodec.deriveContentKey(acs.public as ECPublicKey, sdk.private as ECPrivateKey, transaction)
        val acsKey = AcsMessageCodec.deriveContentKey(sdk.public as ECPublicKey, acs.private as ECPrivateKey, transaction)

        val creq = AcsMessageCodec.encryptPayload(JSONObject().put("acsTransID", transaction).put("challengeDataEntry", "123456"), sdkKey, 0)
        val read = AcsMessageCodec.decryptPayload(creq, acsKey)
        assertEquals("123456", read.getString("challengeDataEntry"))
        assertEquals("000", read.getString("sdkCounterStoA"))

        val otherKey = AcsMessageCodec.deriveContentKey(sdk.public as ECPublicKey, acs.private as ECPrivateKey, "another")
        assertThrows(CryptoWrapperException::class.java) { AcsMessageCodec.decryptPayload(creq, otherKey) }
    }
}
