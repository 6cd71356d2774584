package app.offers

/** The clip confirmation popin (OfferClipPopinItem): a screen with no member of its own. */
interface ShoppingSearchBinding : OfferConfirmState
