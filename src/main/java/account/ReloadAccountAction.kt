/*
 * Callback that asks the information screen to save its user info.
 */
package account

class ReloadAccountAction(
    private val screen: MyInformationsScreen
) : () -> Unit {

    override fun invoke() {
        screen.saveUserInfo()
    }
}
