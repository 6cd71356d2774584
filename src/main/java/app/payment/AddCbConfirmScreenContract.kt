package app.payment

import tech.skot.core.components.SKScreenVC

/** What the card-confirmation screen's model asks of its view: whether the instalment options show. */
interface AddCbConfirmScreenContract : SKScreenVC {
    var options: Boolean
}

/** The confirmation screen's view contract, under the name that its model gives it. */
typealias AddCbConfirmView = AddCbConfirmScreenContract
