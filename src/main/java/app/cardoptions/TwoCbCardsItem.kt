/*
 * List item that wraps a cards block. The same enabled4X flag is passed for both indicators, so
 * they show and hide together.
 */
package app.cardoptions

import app.base.BaseItem
import app.factory.sessionManager
import design.DrawableRef

class TwoCbCardsItem(cb1 : DrawableRef, cb2 : DrawableRef?, enabled4X : Boolean) : BaseItem() {

    val bloc = sessionManager.blocCbSmallCardsAndOptions(cb1, cb2, enabled4X, enabled4X)
    override fun view() = bloc
    override fun dispose() {
        super.dispose()
    }

}
