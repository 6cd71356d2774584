package app.offers

import tech.skot.core.components.SKScreenVC

/** The clip confirmation popin (OfferClipPopinItem): a screen with no member of its own. */
interface ShoppingSearchBinding : SKScreenVC
