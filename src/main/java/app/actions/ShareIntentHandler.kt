/*
 * Turns three selection callbacks into Android actions on the host activity: onItemSelected opens
 * the share sheet with plain text, onItemRemoved copies a code to the clipboard, and onItemUpdated
 * opens a mailto composer.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.checkout.HostActivity

class ShareIntentHandler(
    val activity: HostActivity,
    rootView: ConstraintLayout
) : SelectionListener {

    val rootView: View = rootView

    override fun onItemSelected(shareTxt: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareTxt)
        }
        // A null title leaves the chooser's heading to the system.
        val shareIntent = Intent.createChooser(sendIntent, null)
        activity.startActivity(shareIntent)
    }

    override fun onItemRemoved(codeToCopy: String) {
        val clipboard: ClipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Code parrain", codeToCopy)
        clipboard.setPrimaryClip(clip)
    }

    override fun onItemUpdated(subject: String, body: String) {
        // Both parts are URI-encoded so that spaces or & in them cannot break the mailto query.
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:?subject=${Uri.encode(subject)}&body=${Uri.encode(body)}"))
        activity.startActivity(emailIntent)
    }
}
