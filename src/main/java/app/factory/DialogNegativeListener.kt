/*
 * Negative-button listener that runs the onClick of the message's negative action. Nothing happens
 * if the action or its handler is null.
 */
package app.factory

import android.content.DialogInterface
import tech.skot.core.components.SKComponentVC as ItemDelegate

class DialogNegativeListener(
        private val message: ItemDelegate.Message
) : DialogInterface.OnClickListener {
    /**
     * The cast throws if the message is not an ActionMessage.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (message as ItemDelegate.Message.ActionMessage).negativeAction?.onClick?.invoke()
    }
}
