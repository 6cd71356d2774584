package app.offers

import app.dialog.MessageManager

class ShowMessageLambda(private val dialogs : MessageManager, private val message : String) :
        () -> Unit {
    /**
     * Each call shows the captured message, with null as the first argument.
     */
    override fun invoke() { dialogs.show(null, message) }
}
