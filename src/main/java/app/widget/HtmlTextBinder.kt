/*
 * Shows optional HTML in a TextView and makes every link tap run the same action, whatever the
 * URL.
 */
package app.widget

import android.os.Build
import android.text.Html
import android.widget.TextView
import app.links.LinkHighlightMovementMethod

object HtmlTextBinder {
fun setHtmlText(view: TextView, html: String?, action: () -> Unit) {
    view.text = if (html != null) {
        // From API 24 the conversion goes through PlatformUtils; older versions use the
        // one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) PlatformUtils.toSpanned(html) else Html.fromHtml(html)
    } else {
        null as CharSequence?
    }
    val onLinkClick: (String) -> Boolean = {
        action()
        true
    }
    val movementMethod = LinkHighlightMovementMethod()
    view.movementMethod = movementMethod
    movementMethod.listener = LinkHighlightMovementMethod.LinkClickCallback(onLinkClick)
}
}
