package app.offers2

import app.factory.viewInjector
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKComponent

/**
 * The new offers' banner on the promos tab: their count and its label; its consult button and a
 * tap on the banner both run onTap.
 */
class OffersCounter(onTap: () -> Unit) : SKComponent<SessionView>() {
    val consultButton = SKButton(onTap = onTap)

    override val view: SessionView = viewInjector.createView(consultButton.view, onTap, "")
}
