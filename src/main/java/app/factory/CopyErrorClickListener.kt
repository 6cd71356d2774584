/*
 * Click listener that copies a message's text to the system clipboard as a plain-text clip
 * labelled "erreur". MessageDisplayer attaches one to each Snackbar it shows, passing the
 * ViewBinder whose activity provides the clipboard service.
 */
package app.factory

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import tech.skot.core.components.SKComponentVC as ItemDelegate
import app.messages.ViewBinder

/**
 * Copies the message text to the clipboard when the Snackbar is clicked.
 */
class CopyErrorClickListener(
        private val host: ViewBinder,
        private val message: ItemDelegate.Message
) : View.OnClickListener {
    /**
     * If the activity returns no ClipboardManager, the as? cast yields null and the click does
     * nothing.
     */
    override fun onClick(view: View?) {
        (host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
                ClipData.newPlainText("erreur", message.text())
        )
    }
}
