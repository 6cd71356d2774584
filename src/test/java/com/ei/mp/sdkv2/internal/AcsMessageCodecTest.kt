package com.ei.mp.sdkv2.internal

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import okhttp3.ResponseBody.Companion.toResponseBody
import javax.crypto.spec.SecretKeySpec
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

    @Test
    fun aChallengeResponseIsRefusedWhenAnElementIsMissingOrItAnswersAnotherTransaction() {
        val (server, acs, sdk) = List(3) { java.util.UUID.randomUUID().toString() }
        fun read(json: String) = Validator.Factory.create(json.toResponseBody(), SecretKeySpec(ByteArray(32), "AES"))
            as ProtocolMessageValidator
        val completed = """{"threeDSServerTransID":"$server","acsCounterAtoS":"000","acsTransID":"$acs",""" +
            """"challengeCompletionInd":"Y","transStatus":"Y","messageType":"CRes","messageVersion":"2.1.0","sdkTransID":"$sdk"}"""

        val valid = read(completed)
        assertNull(valid.checkRequiredElements())
        assertNull(valid.validateTransactionIds(server, acs, sdk))
        assertEquals(true, valid.buildAuthRequest().isChallengeCompleted())

        assertEquals(ProtocolErrorCode.REQUIRED_DATA_ELEMENT_MISSING,
            read(completed.replace(""""transStatus":"Y",""", "")).checkRequiredElements()!!.source)
        assertEquals(ProtocolErrorCode.TRANSACTION_ID_NOT_RECOGNISED,
            valid.validateTransactionIds(server, java.util.UUID.randomUUID().toString(), sdk)!!.source)
    }
}
