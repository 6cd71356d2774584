/*
 * Wraps an icon alert view that sessionManager builds from the title, message, click action and
 * icon.
 */
package app.ui2

import account.GeoPlaceClickAction
import zenberix.GroupDisposable
import app.factory.sessionManager
import tech.skot.core.view.Icon

class IconAlertItem(
    title: String?,
    message: String?,
    icon: Icon,
    onclick: GeoPlaceClickAction?,
) : GroupDisposable(1) {
    override val view =
        sessionManager.createIconAlert(title,message, "", onclick, icon)
}
