package app.fidelity.stores

import core.NavigationHelper

class BackPressAction(private val presenter: StoreMapScreen2) : () -> Unit {
    override fun invoke() {
        // In compact mode (the on-boarding map), back skips to the main screen instead of navigating back.
        if (presenter.compactMode) presenter.locationState()
        else NavigationHelper.navigateBack(presenter)
    }
}
