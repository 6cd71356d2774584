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
}
