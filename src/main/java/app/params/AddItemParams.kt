package app.params

/**
 * Holds the session id, barcode and fidId needed to add an item.
 */
data class AddItemParams(
   val sessionId: String,
   val barcode: String,
   val fidId: String
)
