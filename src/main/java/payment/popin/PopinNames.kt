package payment.popin

/** The payment popin of the merged connected model's first kind: the payment-type popin. */
typealias PaymentPopin = PaymentTypePopin

/** The account block of the merged connected model's first kind: nothing reads more of it than its release. */
typealias AccountStore = components.BaseItem

/** Adds [text] as the tappable part's text, as the terms link's block gives it. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.onClick(text: String) = append(text)
