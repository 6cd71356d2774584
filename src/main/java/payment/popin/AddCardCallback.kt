package payment.popin

import tech.skot.core.components.SKComponentVC

/** What a screen asks of the add-a-card block: its tap, and whether it shows. */
interface AddCardCallback : SKComponentVC {
    val onTapAddCard: () -> Unit
    var isVisible: Boolean
}

/** The add-a-card block's contract, under the names that the view injector gives it. */
typealias AddCardSpec = AddCardCallback
typealias AddCbCardContract = AddCardCallback
