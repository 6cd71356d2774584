package app.mycards

import components.launchTask

class LaunchBuyingVouchersJob(private val screen: MyCardsScreenVM) : () -> Unit {
    override fun invoke() {
        // Reloads the vouchers from the screen's source
        screen.launchTask {
            (screen.source as app.mycards.VouchersSource).refresh()
        }
    }
}
