/*
 * List item for the advantages block; its delegate is the model that the session manager builds
 * from the title and color.
 */
package app.subscription

import component.BaseItem
import component.ItemDelegate
import gs.k_2
import java.util.ArrayList
import tech.skot.core.view.Color

class AdvantagesProxy(title: ArrayList<k_2>, titleColor: Color) : BaseItem() {
    /**
     * Without a color, the account store's default title color is used.
     */
    constructor(title: ArrayList<k_2>) : this(title, app.factory.accountStore.defaultTitleColor())

    val model: AdvantageItems = app.factory.sessionManager.advantageItems(title, titleColor)

    override val delegate: ItemDelegate
        get() = model

    override fun release() {
        super.release()
    }
}
