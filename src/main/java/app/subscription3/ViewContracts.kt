package app.subscription3

import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKScreenVC

/** The view contract of the recurring-payment switch card ([RecurrentCardItem]). */
interface ToggleState : SKComponentVC {
    var isEnabled: Boolean
    var isVisible: Boolean
}

/** The view contract of the payment options card ([PaymentOptionsSection]). */
interface PaymentOptionsSectionContract : SKComponentVC

/** The view contract of the pay-with-savings popin ([SubscriptionSavingsPopin]). */
interface CountDownState : SKScreenVC

/** The view contract of the subscription success popin ([SubscriptionSuccessPopin]). */
interface CresResponse : SKScreenVC

/** The view injector's names for them. */
typealias RecurrentCardSpec = ToggleState
typealias PaymentOptionsSpec = PaymentOptionsSectionContract
typealias TapCancelFunction = () -> Unit
typealias TapConfirmFunction = () -> Unit
