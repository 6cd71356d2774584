/*
 * Callback closing the screen's bottom sheet, given to the quantity picker.
 */
package zenberix

internal class DismissAction(private val screen: ZenberixBasketScreen2) : () -> Unit {
    override fun invoke() {
        screen.bottomSheet.dismiss()
    }
}
