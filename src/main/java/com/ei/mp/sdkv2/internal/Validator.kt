package com.ei.mp.sdkv2.internal

import com.google.gson.Gson
import com.google.gson.JsonParser
import javax.crypto.SecretKey

/**
 * A message read back from the ACS: a challenge response or an error message.
 */
interface Validator {

    /**
     * Reads an ACS answer: a plain JSON error message, or a challenge response encrypted with the
     * transaction's content key (which may itself be an error message).
     */
    class Factory {
        companion object {
            @JvmStatic
            fun create(input: okhttp3.ResponseBody, transmissionKey: SecretKey): Validator {
                val body = input.string()
                val json = if (body.trimStart().startsWith("{")) body
                else AcsMessageCodec.decryptPayload(body, transmissionKey).toString()
                val messageType = JsonParser.parseString(json).asJsonObject.get("messageType")
                return if (messageType != null && messageType.isJsonPrimitive && messageType.asString == "Erro")
                    Gson().fromJson(json, ACSErrorMessage::class.java)
                else ProtocolMessageValidator(Gson().fromJson(json, ChallengeTexts2::class.java))
            }
        }
    }

    companion object {
        @JvmField
        val FACTORY = Factory()
    }
}
