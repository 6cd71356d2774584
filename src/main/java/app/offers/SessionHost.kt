package app.offers

import tech.skot.core.components.SKComponentVC

/** An offer of type B's card (OfferTypeBItem): a view with no member of its own. */
interface SessionHost : SKComponentVC
