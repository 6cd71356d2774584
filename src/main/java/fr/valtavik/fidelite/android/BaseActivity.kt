package fr.valtavik.fidelite.android

import android.content.Intent
import tech.skot.core.components.SKActivity

/** The activity that the app's screens are shown in. */
open class BaseActivity : SKActivity() {
    /** Hears the activity results (request code, result code, data), as the payment card registration and the payment code's 3-D Secure step set it. */
    var resultListener: ((Triple<Int, Int, Intent?>) -> Unit)? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultListener?.invoke(Triple(requestCode, resultCode, data))
    }
}
