package app.params

/**
 * Carries the wanted and existing item quantities with the session, barcode and fidId.
 */
data class SetItemQuantityParams(
   val sessionId: String,
   val barcode: String,
   val fidId: String,
   val wantedQuantity: Int,
   val existingQuantity: Int
)
