package app.dashboard

class DisconnectTapHandler(private val handler: MainScreen) : () -> Unit {
    override fun invoke() {
        // Closes the main screen's popin (the address popin) and changes nothing else.
        handler.popinNavigator.dismiss()
    }

}
