// The payment forms' blocks under the names that their callers give them.
package app.form

/** The fee screen's four-instalments block: the view injector's four-instalments view, whose amount the screen sets. */
class PaymentSummary : components.BaseItem() {
    val proxy = app.factory.sessionManager.fourTimesPayment()
    override val view get() = proxy
}
