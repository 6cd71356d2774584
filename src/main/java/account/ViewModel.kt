package account

import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * The base of the account deletion warning screen (kind 0, AccountDeletionViewModel): the screen
 * gives its action bar and its continue button.
 */
abstract class ViewModel(val kind: Int) : SKScreen<SKScreenVC>() {

    open val actionBar: Any? get() = null

    open val continueButton: Any? get() = null
}
