/*
 * Wraps a service image, name and colour into a list item whose delegate the session manager
 * builds once, at construction.
 */
package app.screens.markers

import app.factory.accountStore
import app.factory.sessionManager
import colors.ColorTier
import core.BaseItem
import core.ItemDelegate
import prompt.ImageWithFallback

class ServiceItem

/**
 * Constructor
 * @param image - image of service
 * @param name - service name
 */
constructor(
        image: ImageWithFallback?,
        name: String,
        hasFixedWidth: Boolean? = null,
        textColor: ColorTier? = null
) : BaseItem() {

    // A null textColor falls back to the account store's default. The name is passed third, after
    // hasFixedWidth.
    @JvmField
    val item = sessionManager.createServiceDelegate(image, hasFixedWidth, name, textColor ?: accountStore.defaultTextColor())
    override fun g(): ItemDelegate = item
}
