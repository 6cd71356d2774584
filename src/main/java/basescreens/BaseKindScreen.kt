// The base of the customer-service claim's offer list (faq.PromoScreenState), which no file holds.
package basescreens

import app.factory.modelInjector
import cybetia.SessionSource
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * A screen told apart by kind: kind 1 (the claim's offer list) holds the claim's offers as its
 * [model]. Each screen gives its parts, which go with it.
 */
abstract class BaseKindScreen(connectedState: SessionSource, val kind: Int) : SKScreen<SKScreenVC>() {

    /** Kind 1's model: the offers, their categories, the favourite store and the subscription's end, and the offer picked. */
    val model: Any = if (kind == 1) modelInjector.createContactPromoViewModel(coroutineContext, connectedState) else Unit

    open val topBar: components.BaseItem? get() = null
    open val tileContext: components.BaseItem? get() = null
    open val offersList: components.BaseItem? get() = null
    open val actionButton: components.BaseItem? get() = null
    open val loader: components.BaseItem? get() = null

    override fun onRemove() {
        topBar?.onRemove()
        tileContext?.onRemove()
        offersList?.onRemove()
        actionButton?.onRemove()
        loader?.onRemove()
        super.onRemove()
    }
}
