/*
 * Restores a saved token by reading a string from private shared preferences, decrypting it with
 * TokenCipher, decoding the JSON into KbToken and passing it to onToken, then deleting the stored
 * entry so a later call finds nothing.
 */
package fr.valtavik.fidelite.actions

import android.content.Context
import crypto.TokenCipher
import fr.valtavik.fidelite.brirorix.baseJson
import logging.Logger2

class KbTokenRetriever(val context: Context) {

    val logger = Logger2("TokenActionsImpl")

    fun restoreToken(onToken: (KbToken) -> Unit) {
        try {
            val sharedPreferences = context.getSharedPreferences(
                "CASINO_SHARED_PREFERENCES_FILE",
                Context.MODE_PRIVATE
            )
            val oldToken = sharedPreferences.getString(
                "CASINO_SHARED_PREFERENCES_TOKEN_KEY",
                null
            )
            // With nothing stored, onToken is never called.
            if (oldToken == null) {
                logger.debug("No old token to restore")
                return
            }
            logger.debug("oldToken found")
            val decryptedOldToken = TokenCipher.decrypt(oldToken)
            logger.debug("oldToken uncyphered")
            val kbToken = baseJson.decodeFromString(
                KbToken.serializer(),
                decryptedOldToken
            )
            logger.debug("kbToken restored")
            onToken(kbToken)
            // Removal runs only after onToken returns, so if decryption, decoding or the callback
            // throws, the catch logs it and the entry stays stored.
            sharedPreferences.edit().remove("CASINO_SHARED_PREFERENCES_TOKEN_KEY").apply()
        } catch (e: Exception) {
            logger.error("boom", e)
        }

    }

}
