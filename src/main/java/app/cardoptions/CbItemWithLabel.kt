/*
 * List item whose view is a card row built by sessionManager.cbItem. The label colour is the
 * account store's hidden colour when showDiff is set, and its default colour otherwise.
 */
package app.cardoptions

import app.base.BaseItem
import app.factory.accountStore
import app.factory.sessionManager
import design.DrawableRef

class CbItemWithLabel(enabled4X : Boolean, icon : DrawableRef, showDiff : Boolean, infoForDeletePop : String?, hideFront : Boolean, displaySeparator: Boolean, showWarning : Boolean, onClick : () -> Unit) : BaseItem() {
    override fun view() = bloc
    val bloc = sessionManager.cbItem(enabled4X, showWarning, icon, showDiff, infoForDeletePop, if(showDiff) accountStore.hiddenLabelColor() else accountStore.defaultLabelColor(), onClick, hideFront, displaySeparator)
    override fun dispose() {
        super.dispose()
    }
}
