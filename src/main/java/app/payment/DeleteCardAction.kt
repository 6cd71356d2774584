/*
 * Callback that calls launchEnroll on the screen with the card id stored at construction.
 */
package app.payment

internal class DeleteCardAction(
    private val screen: AddCbEnrollScreen,
    private val cardId: String
) : () -> Unit {
    override fun invoke() {
        screen.launchEnroll(cardId)
    }
}
