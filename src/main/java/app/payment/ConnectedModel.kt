package app.payment

/** What a payment screen asks of its model to name the connected user. */
interface ConnectedModel {
    fun getDisplayName(): String
}
