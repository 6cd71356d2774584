package messages

/** The message screen as the view injector names it (messageScreen): its close action's type. */
interface MessageScreen {
    interface CloseAction : () -> Unit
}
