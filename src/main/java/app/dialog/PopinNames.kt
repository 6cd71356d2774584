// The dialog's helpers under the names that the subscription's card screen calls.
package app.dialog

/** Shows [screen] in [dialog]. */
fun show(dialog: tech.skot.core.components.presented.SKDialog, screen: components.NavigationHelper) = dialog.show(screen)

/** A message's one button: its label and what it does. */
object MessageAction {
    class ErrorAction(label: String, action: () -> Unit) : tech.skot.core.components.presented.SKAlert.Button(label, action)
}

/** Shows [message] in the dialog, in the message popin whose OK button runs [errorAction] (its close only closes it). */
fun tech.skot.core.components.presented.SKDialog.showMessage(message: String, errorAction: tech.skot.core.components.presented.SKAlert.Button) =
    show(MessagePopin(message, errorAction))

class MessagePopin(message: String, action: tech.skot.core.components.presented.SKAlert.Button) : components.NavigationHelper() {
    override val view = app.factory.sessionManager.createAdvantagesList(
        this, tech.skot.core.components.SKList().view, false, app.deeplink.toSpannableText(message), { dismiss() },
        { dismiss(); action.action?.invoke() },
    )
}
