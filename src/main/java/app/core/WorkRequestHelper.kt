package app.core

import com.lorveria.toolbox.contracts.ILocDialog
import android.content.Context
import java.security.MessageDigest

/**
 * The SDK's location dialog helper (LorveRia.locDialog) and its hashing of event ids.
 */
class WorkRequestHelper : ILocDialog {
    companion object {
        /**
         * The app's package name as the SDK's servers take it, at most 100 characters.
         */
        @JvmStatic
        fun getPackageNameTruncated(context: Context): String = context.packageName.take(100)

        /**
         * Lower-case hex SHA-256 of the UTF-8 text.
         */
        @JvmStatic
        fun sha256Hex(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
                .joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
