package payment.popin

import tech.skot.core.components.SKScreenVC

/** What the payment-unavailable and terms popin's model asks of its view: only the popin itself. */
interface UnavailablePopinContract : SKScreenVC

/** The popin's contract, under the name that the terms popin's model gives it. */
typealias CguPopinVC = UnavailablePopinContract
