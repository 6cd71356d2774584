package payment.popin

import tech.skot.core.components.SKScreenVC

/** What the four-instalments confirmation popin's model asks of its view: nothing beyond a screen's. */
interface P4xConfirmationVC : SKScreenVC
