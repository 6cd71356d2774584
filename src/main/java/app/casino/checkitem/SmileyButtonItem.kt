/*
 * Wraps the smiley button delegate that sessionManager creates from the image, title and tap, and
 * returns it as this item's view proxy.
 */
package app.casino.checkitem

import app.component.BaseItem
import app.factory.sessionManager
import design.DrawableRef

class SmileyButtonItem(
    imageUrl: DrawableRef,
    actionTitle: String,
    tap: () -> Unit
) : BaseItem() {
    val item = sessionManager.createSmileyButton(imageUrl, actionTitle, tap)
    override fun viewProxy() = item
    override fun release() {
        super.release()
    }
}
