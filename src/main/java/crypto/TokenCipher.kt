package crypto

import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Reads back the session token that an earlier install kept in its preferences: Base64 of a 12-byte
 * IV followed by the AES-GCM cipher text, under the key that the Android key store holds as [ALIAS].
 * The earlier version's own cipher is not in the first commit; this is the key store's usual form.
 */
object TokenCipher {
    const val ALIAS = "CASINO_TOKEN_KEY"

    fun decrypt(value: String): String {
        val bytes = Base64.decode(value, Base64.DEFAULT)
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val key = keyStore.getKey(ALIAS, null) as SecretKey
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }
}
