package app.payment

/** What the PIN change screen asks of its model: the new PIN kept. */
interface PinSaver {
    suspend fun savePin(strPin: String)
}
