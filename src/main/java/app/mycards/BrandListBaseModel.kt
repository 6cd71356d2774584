package app.mycards

import app.factory.modelInjector
import cybetia.SessionSource
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * The base of the brand list screen: the brands it lists come from the cards scope that the model
 * injector builds for the session; the screen gives its loader and its view.
 */
abstract class BrandListBaseModel(connectedState: SessionSource) : SKScreen<SKScreenVC>() {

    /** The brands a card can be added for, as the session caches them. */
    val brandStates: MyCardsStates = modelInjector.createCardCoroutineScope(coroutineContext, connectedState)

    abstract fun getNavigation(): SKLoader

    abstract fun getView(): Any

    override val view: SKScreenVC get() = getView() as SKScreenVC
}
