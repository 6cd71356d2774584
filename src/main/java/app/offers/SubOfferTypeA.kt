package app.offers

/**
 * Sub-offer variant A: whether mentoring is available, and its status.
 */
data class SubOfferTypeA(
    val mentoringAvailable: Boolean,
    val status: PaymentMode,
)
