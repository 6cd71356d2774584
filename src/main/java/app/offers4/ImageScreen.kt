/*
 * Screen showing one image. At construction it asks the session manager for a holder of the given
 * drawable, and that holder is what delegate returns.
 */
package app.offers4

import app.factory.sessionManager
import design.DrawableRef
import screenkit.NavigationHelper

class ImageScreen(
    imageToken: DrawableRef,
): NavigationHelper() {

    private val imageHolder = sessionManager.createImageHolder(this, imageToken)

    override fun delegate() = imageHolder

    override fun dispose() {
        super.dispose()
    }
}
