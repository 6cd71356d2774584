package app.payment

/** What the 3-D Secure failure screen asks of its model. */
interface AddCbTdsFailureScreenMC {
    suspend fun deleteRejectedCard()
}
