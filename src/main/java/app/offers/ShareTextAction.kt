/*
 * Opens the system share chooser for the text of each share request. The text goes out as plain
 * text through an ACTION_SEND intent started from the holder's activity.
 */
package app.offers

import android.content.Intent
import app.actions.ActivityHolder

class ShareTextAction(private val holder: LoaderViewHolder) : (OfferTypeLView2.ShareWinData) -> Unit {
    override operator fun invoke(it: OfferTypeLView2.ShareWinData) {
        val activityHolder: ActivityHolder = holder.activityHolder
        val text = it.text
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(intent, null)
        activityHolder.activity.startActivity(chooser)
    }
}
