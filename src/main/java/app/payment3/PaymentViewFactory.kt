package app.payment3

import tech.skot.core.components.SKComponentVC

/** What the payment options screen asks of the four-instalments block: the amount of each instalment. */
interface PaymentViewFactory : SKComponentVC {
    var amount: String
}

/** [PaymentViewFactory] under the name that its view proxy gives it. */
typealias FourTimesPaymentContract = PaymentViewFactory
