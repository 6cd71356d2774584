/*
 * Displays a message through a ViewBinder. An ActionMessage becomes an AlertDialog with its title,
 * body, cancelable flag and buttons. Any other message becomes a long Snackbar, moved to the top
 * of fragmentView, that copies its text when tapped. The dialog listeners and
 * CopyErrorClickListener each keep the message and do their work only when clicked.
 */
package app.factory

import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import tech.skot.core.components.SKComponentVC as ItemDelegate
import app.messages.ViewBinder
import com.google.android.material.snackbar.Snackbar

val MessageDisplayer: ViewBinder.(ItemDelegate.Message) -> Unit = MessageDisplayer@{ message ->
    when (message) {
        is ItemDelegate.Message.ActionMessage -> {
            // Render an AlertDialog with positive and/or negative actions
            AlertDialog.Builder(context).apply {
                setTitle(message.title)
                setMessage(message.body)
                setCancelable(message.cancelable)
                // The positive button is always added; the negative one is added only when
                // negativeAction is non-null.
                setPositiveButton(
                        message.positiveAction.label,
                        DialogPositiveListener(message)
                )
                message.negativeAction?.let { negativeAction ->
                    setNegativeButton(
                            negativeAction.label,
                            DialogNegativeListener(message)
                    )
                }
            }.create().show()
        }
        else -> {
            // Render a Snackbar at the top of the screen with a click to copy to clipboard.
            Snackbar.make(fragmentView, message.text(), Snackbar.LENGTH_LONG).apply {
                (view.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    // The top placement applies only when the Snackbar view's params are
                    // FrameLayout.LayoutParams; otherwise the view keeps its default position.
                    gravity = Gravity.TOP
                    // Uses the top system inset as the margin, so a 24 px status bar gives a 24 px
                    // margin. The margin is 0 if the window, decor view or insets are null.
                    topMargin = activity.window?.decorView?.rootWindowInsets?.systemWindowInsetTop ?: 0
                    // The params are assigned back so the view applies the changed gravity and
                    // margin.
                    view.layoutParams = this
                }
                // this@MessageDisplayer is the ViewBinder receiver, whose activity the listener
                // needs to reach the clipboard.
                view.setOnClickListener(
                        CopyErrorClickListener(
                                this@MessageDisplayer,
                                message
                        )
                )
            }.show()
        }
    }
}
