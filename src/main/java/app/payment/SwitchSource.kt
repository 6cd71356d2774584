package app.payment

import tech.skot.core.components.SKScreenVC

/** What the payment card's detail screen asks of its view: whether the instalment and pay-later options show. */
interface SwitchSource : SKScreenVC {
    var showOptions: Boolean
}
