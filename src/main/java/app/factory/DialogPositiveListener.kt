/*
 * Positive-button listener that runs the onClick of the message's positive action.
 * MessageDisplayer creates it only for an ActionMessage.
 */
package app.factory

import android.content.DialogInterface
import tech.skot.core.components.SKComponentVC as ItemDelegate

class DialogPositiveListener(
        private val message: ItemDelegate.Message
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Unlike negativeAction, positiveAction is read without a null check; only its onClick may
        // be null.
        val positiveAction = (message as ItemDelegate.Message.ActionMessage).positiveAction
        positiveAction.onClick?.invoke()
    }
}
