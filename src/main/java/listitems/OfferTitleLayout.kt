package listitems

import tech.skot.core.components.SKComponentVC

/** What the title row above a product's offers asks of its view: nothing beyond a component's. */
interface OfferTitleLayout : SKComponentVC
