package app.fidelity.stores

import core.NavigationHelper

class BackPressAction(private val presenter: StoreMapScreen2) : () -> Unit {
    override fun invoke() {
        // In compact mode, back calls mapHandler instead of navigating back.
        if (presenter.compactMode) presenter.mapHandler()
        else NavigationHelper.navigateBack(presenter)
    }
}
