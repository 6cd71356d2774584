package app.dialog

import components.ItemDelegate
import components.PresentedScreen
import style.DialogStyle

interface DialogView : ItemDelegate {
    data class Shown(
        val screen: PresentedScreen,
        val cancelable: Boolean,
        val onDismiss: (()->Unit)?,
        val style: DialogStyle?
    )

    fun showDialog(shown: Shown?)

    /** An alert button, as the main screen names it. */
    class ErrorAction(label: String, action: (() -> Unit)? = null) : tech.skot.core.components.presented.SKAlert.Button(label, action)

    /** The dialog component, as the offer screens build it under this name. */
    companion object {
        operator fun invoke() = tech.skot.core.components.presented.SKDialog()
    }
}
