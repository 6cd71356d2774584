/*
 * Turns the current PIN input into four dot icons, filling one dot per character. For example,
 * "12" fills dots 0 and 1 and leaves 2 and 3 empty. An empty input, or one longer than four
 * characters, matches no branch and leaves all dots empty. It also logs a masked form of the input
 * and flags whether any input exists.
 */
package app.payment

import app.factory.ServicesKt

internal class PinEntryHandler(private val presenter: CheckCbCodeScreen) : Function1<String, Unit> {
    override fun invoke(input: String) {
        val instance = ServicesKt.tokens
        val view = presenter.pinScreen

        // All dots are reset first so that deleting a digit clears a dot that was filled before.
        view.dot0Icon = instance.pinDotEmpty
        view.dot1Icon = instance.pinDotEmpty
        view.dot2Icon = instance.pinDotEmpty
        view.dot3Icon = instance.pinDotEmpty

        // Only asterisks of the same length are logged, so "123" logs "PIN=***".
        presenter.logger.log("PIN=${"*".repeat(input.length)}")
        // This is true as soon as one character is entered and false again when the input is
        // cleared.
        presenter.hasPin.setValue(input.isNotEmpty())

        // One filled dot per entered digit
        when (input.length) {
            1 -> {
                view.dot0Icon = instance.pinDotFilled
            }
            2 -> {
                view.dot0Icon = instance.pinDotFilled
                view.dot1Icon = instance.pinDotFilled
            }
            3 -> {
                view.dot0Icon = instance.pinDotFilled
                view.dot1Icon = instance.pinDotFilled
                view.dot2Icon = instance.pinDotFilled
            }
            4 -> {
                view.dot0Icon = instance.pinDotFilled
                view.dot1Icon = instance.pinDotFilled
                view.dot2Icon = instance.pinDotFilled
                view.dot3Icon = instance.pinDotFilled
            }
        }
    }
}
