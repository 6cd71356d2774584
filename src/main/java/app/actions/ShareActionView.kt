package app.actions

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * Shares a text (the shopping list) through the apps that send text: [onCredentials] gets the text
 * and its subject, and opens the system's chooser from [activity], which holds the view.
 */
class ShareActionView(private val activity: Activity, view: View) : CredentialsListener {

    override fun onCredentials(str: String, str2: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, str)
            .putExtra(Intent.EXTRA_SUBJECT, str2)
        activity.startActivity(Intent.createChooser(send, str2))
    }
}
