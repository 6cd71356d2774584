/*
 * Builds the challenge context body from ChallengeTexts by nesting an SdkModel in SdkData in
 * OrderWrapper. The factory copies three text fields as they are, reads cancelLabel as a UUID and
 * fixes the render options. It parses title into a JSON element and sets the counter to 000. Any
 * bad input makes create throw before an object is returned.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.io.StringReader
import java.util.UUID

data class OrderWrapper(
   @JvmField @field:b_2("context") val context: SdkData
) {

   override fun toString(): String = "gd(e=$context)"

   companion object Factory {

      fun create(challengeTexts: ChallengeTexts): OrderWrapper {
         val resendLabel = challengeTexts.resendLabel
         val message = challengeTexts.message
         val submitButtonLabel = challengeTexts.submitLabel
         // UUID.fromString throws IllegalArgumentException when cancelLabel is not in UUID form,
         // so create fails before title is parsed.
         val cancelButtonLabel = UUID.fromString(challengeTexts.cancelLabel)
         // These render options are constant and take nothing from challengeTexts.
         val deviceRenderOptions = DeviceRenderOptions(listOf("text", "single_select", "multi_select", "oob", "html_other"), "both")

         val reader = StringReader(challengeTexts.title)
         // The whole string must be one JSON value with nothing after it
         val instructionLabel: com.google.gson.JsonElement = try {
            val tele = com.google.gson.stream.JsonReader(reader)
            val element: com.google.gson.JsonElement = com.google.gson.internal.Streams.parse(tele)
            // A JsonNull result skips the trailing-input check. Any other value must end the
            // input, so trailing text such as the x in {}x makes create throw JsonSyntaxException.
            if (element !is com.google.gson.JsonNull && tele.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
               throw JsonSyntaxException("Did not consume the entire document.")
            }
            element
         }
         catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
         }
         catch (e: IOException) {
            throw JsonIOException(e)
         }
         catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
         }
         // Arguments are positional: resendLabel becomes appId, message becomes encryptedData,
         // submitLabel becomes referenceNumber, the UUID becomes transactionId and the parsed
         // title becomes ephemeralPublicKey.
         return OrderWrapper(
            SdkData(
               SdkModel(
                  resendLabel,
                  message,
                  submitButtonLabel,
                  cancelButtonLabel,
                  deviceRenderOptions,
                  instructionLabel,
                  "000"
               )
            )
         )
      }
   }
}
