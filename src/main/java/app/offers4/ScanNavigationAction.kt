/*
 * When invoked, pushes a StoreMapScreen2 built from the view model's connected state onto the root
 * stack.
 */
package app.offers4

import core.ActionDispatcher
import core.ScreenStack
import app.fidelity.stores.StoreMapScreen2

class ScanNavigationAction(val viewModel: PromosViewModel) : Function0<Unit> {
    override fun invoke() { ActionDispatcher.push(ScreenStack.root, StoreMapScreen2(viewModel.connectedState)) }
}
