package app.dashboard

class DisconnectTapHandler(private val handler: MainScreen) : () -> Unit {
    override fun invoke() {
        // Pops the top entry of the screen's stack and changes nothing else.
        handler.stack.pop()
    }

}
