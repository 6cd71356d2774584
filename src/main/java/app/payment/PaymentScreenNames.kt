package app.payment

/** The fee screen (card payment or four instalments), under the name the card detail screen opens it by. */
typealias PaymentOptionsScreen = PaymentFeePresenter

/** The add-card screen, its model and the card detail screen, under the names that the added card's storing step gives them. */
typealias AddCbFormViewModel = AddCbFormScreen
typealias CardStoreImpl = ServiceConfig
typealias PaymentCardViewModel = CbDetailScreen2

/** The model's steps, under those names: the card is stored as the wallet's, and payment is ready once a card is. */
suspend fun ServiceConfig.savePaymentCard(paymentCardId: String) = registerCard(paymentCardId)
suspend fun ServiceConfig.isPaymentReady() = hasCards()
