/*
 * Holds the color step that sessionManager creates from the initial ColorTier, and returns it as
 * this item's view through content.
 */
package app.ui2

import core.BaseItem
import core.ItemDelegate
import injection.sessionManager
import styles.ColorTier

class ColorInitialDelegate(colorInitial: ColorTier): BaseItem() {

    private val colorState =  sessionManager.createColorStep(colorInitial)

    val content: ItemDelegate
        get() = colorState

    override fun onInit() {
        super.onInit()
    }

    override fun view() = content
}
