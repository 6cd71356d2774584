/*
 * Callback that hands stringTable.passwordUpdated to w on the information screen's lifecycleView.
 */
package account

import app.factory.stringTable
import tech.skot.core.components.presented.w

class PasswordEditResultHandler(
    private val screen: MyInformationsScreen
) : () -> Unit {

    override fun invoke() {
        screen.lifecycleView.w(stringTable.passwordUpdated)
    }
}
