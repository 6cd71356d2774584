package card.api

import tech.skot.core.components.SKScreenVC

/** What the loyalty card's management screen asks of its view: showing its help. */
interface FidelityCardScreen : SKScreenVC {
    fun showHelp()
}
