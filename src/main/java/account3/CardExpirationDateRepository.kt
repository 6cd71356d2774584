package account3

/** The model injector's name for the card expiration date source of the CVV confirmation. */
typealias CardExpirationDateRepository = CB4xCvvConfirmScreenModel
