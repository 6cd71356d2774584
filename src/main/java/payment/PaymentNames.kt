package payment

/** The pay-in-store block's view proxy, under the names that the view injector gives it. */
internal typealias PaymentScreenViewProxy = app.payment.data.CardWithPaymentView
internal typealias CardWithPaymentProxy = app.payment.data.CardWithPaymentView

/** The block's taps on the loyalty pot and on its help, under the names that the view injector gives them. */
typealias PaymentScreenInput = () -> Unit
typealias PaymentScreenOptions = () -> Unit

/** The payment barcode, under the name that the card screens import it by. */
typealias PaymentBarCodeGenerator = payment.popin.PaymentBarCodeGenerator
