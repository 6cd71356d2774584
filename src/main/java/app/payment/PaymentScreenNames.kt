package app.payment

/** The fee screen (card payment or four instalments), under the name the card detail screen opens it by. */
typealias PaymentOptionsScreen = PaymentFeePresenter
