package payment.popin

import tech.skot.core.components.SKScreenVC

/** What the postal-address popin's model asks of its view: only the popin itself. */
interface EndTripRepository : SKScreenVC
