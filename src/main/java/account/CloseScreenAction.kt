/*
 * Callback that sends the information screen back.
 */
package account

class CloseScreenAction(
    private val screen: MyInformationsScreen
) : () -> Unit {

    override fun invoke() {
        screen.goBack()
    }
}
