/*
 * Wraps a button component and an offer section view from the session manager, then sets the
 * button's label and tap handler on that view once it is cast to WinOfferItem.
 */
package app.offers

import app.base.ItemDelegate
import app.base.NavigationHelper
import tech.skot.core.components.SKButton as ButtonComponent
import app.factory.sessionManager

class ButtonLabelScreen(label:String,labelButton:String,onTap: () -> Unit) : NavigationHelper() {

    val button:ButtonComponent
    override val view:OfferSectionAB

    init {
        button = ButtonComponent()
        // view must be assigned here, before the casts below read it.
        view = sessionManager.offerSectionAB(this, button.view,label)
        (view as WinOfferItem).button.setLabel(labelButton)
        (view as WinOfferItem).button.setOnTap(onTap)
    }

    override fun onRemove() {
        // The child button is removed first, then the parent's own removal runs.
        button.onRemove()
        super.onRemove()
    }

    override fun viewProxy(): ItemDelegate {
        return view
    }


}
