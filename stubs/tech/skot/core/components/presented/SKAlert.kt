// Stand-in for the tech.skot MVVM framework (not served by any registry): alerts, shown as an
// AlertDialog over the activity while their model holds them shown.
package tech.skot.core.components.presented

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.view.live.MutableSKLiveData

interface SKAlertVC : SKComponentVC {
    class Shown(
        val title: String?,
        val message: String?,
        val cancelable: Boolean,
        val mainButton: SKAlert.Button?,
        val secondaryButton: SKAlert.Button?,
    )

    var state: Shown?
}

class SKAlert : SKComponent<SKAlertVC>() {
    open class Button(val label: String, val action: (() -> Unit)? = null)

    /** A [Button] under its callers' other name, with the other names that they give its label and action. */
    class ErrorAction(
        title: String? = null,
        actionPresenter: (() -> Unit)? = null,
        buttonTitle: String? = null,
        errorActionCallback: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        actionLabel: String? = null,
        onAction: (() -> Unit)? = null,
        text: String? = null,
        action: (() -> Unit)? = null,
    ) : Button(title ?: buttonTitle ?: actionLabel ?: text ?: "", actionPresenter ?: errorActionCallback ?: onClick ?: onAction ?: action)

    override val view: SKAlertViewProxy = SKAlertViewProxy()

    /** [view] under its callers' other names. */
    val state get() = view
    val alertSpec get() = view
    val f get() = view
    val messageStore get() = view
    val messages get() = view

    val isShown: Boolean get() = view.state != null

    /**
     * Shows the alert; a button closes it, then runs its action. Its callers give its two buttons several
     * names (the first given of each side's names is taken); [shouldCloseBackgroundPopup], [setLoading]
     * and [isError] (also [hasError]) are options that this stand-in doesn't need.
     */
    fun show(
        title: String? = null,
        message: String? = null,
        cancelable: Boolean = true,
        mainButton: Button? = null,
        secondaryButton: Button? = null,
        action: Button? = null,
        mainAction: Button? = null,
        actions: Button? = null,
        primary: Button? = null,
        secondary: Button? = null,
        primaryAction: Button? = null,
        secondaryAction: Button? = null,
        positiveButton: Button? = null,
        negativeButton: Button? = null,
        actionConfirm: Button? = null,
        actionCancel: Button? = null,
        okAction: Button? = null,
        leftAction: Button? = null,
        rightAction: Button? = null,
        button1Spec: Button? = null,
        button2Spec: Button? = null,
        positiveAction: Button? = null,
        negativeAction: Button? = null,
        secondButton: Button? = null,
        shouldCloseBackgroundPopup: Boolean? = null,
        setLoading: Boolean? = null,
        isError: Boolean? = null,
        content: String? = null,
        model: Button? = null,
        hasError: Boolean? = null,
    ) {
        val main = mainButton ?: action ?: mainAction ?: actions ?: primary ?: primaryAction ?: positiveButton
            ?: actionConfirm ?: okAction ?: leftAction ?: button1Spec ?: positiveAction ?: model
        val second = secondaryButton ?: secondary ?: secondaryAction ?: negativeButton ?: actionCancel ?: rightAction
            ?: button2Spec ?: negativeAction ?: secondButton
        view.state = SKAlertVC.Shown(title, message ?: content, cancelable, main, second)
    }

    /** [show] under its callers' other names. */
    fun showAlert(
        title: String? = null,
        message: String? = null,
        cancelable: Boolean = true,
        mainButton: Button? = null,
        secondaryButton: Button? = null,
        action: Button? = null,
        mainAction: Button? = null,
        actions: Button? = null,
        primary: Button? = null,
        secondary: Button? = null,
        primaryAction: Button? = null,
        secondaryAction: Button? = null,
        positiveButton: Button? = null,
        negativeButton: Button? = null,
        actionConfirm: Button? = null,
        actionCancel: Button? = null,
        okAction: Button? = null,
        leftAction: Button? = null,
        rightAction: Button? = null,
        button1Spec: Button? = null,
        button2Spec: Button? = null,
        positiveAction: Button? = null,
        negativeAction: Button? = null,
        secondButton: Button? = null,
        shouldCloseBackgroundPopup: Boolean? = null,
        setLoading: Boolean? = null,
        isError: Boolean? = null,
    ) = show(
        title, message, cancelable, mainButton, secondaryButton, action, mainAction, actions, primary, secondary,
        primaryAction, secondaryAction, positiveButton, negativeButton, actionConfirm, actionCancel, okAction, leftAction,
        rightAction, button1Spec, button2Spec, positiveAction, negativeAction, secondButton, shouldCloseBackgroundPopup, setLoading, isError,
    )

    fun showDialog(
        title: String? = null,
        message: String? = null,
        cancelable: Boolean = true,
        mainButton: Button? = null,
        secondaryButton: Button? = null,
        action: Button? = null,
        mainAction: Button? = null,
        actions: Button? = null,
        primary: Button? = null,
        secondary: Button? = null,
        primaryAction: Button? = null,
        secondaryAction: Button? = null,
        positiveButton: Button? = null,
        negativeButton: Button? = null,
        actionConfirm: Button? = null,
        actionCancel: Button? = null,
        okAction: Button? = null,
        leftAction: Button? = null,
        rightAction: Button? = null,
        button1Spec: Button? = null,
        button2Spec: Button? = null,
        positiveAction: Button? = null,
        negativeAction: Button? = null,
        secondButton: Button? = null,
        shouldCloseBackgroundPopup: Boolean? = null,
        setLoading: Boolean? = null,
        isError: Boolean? = null,
    ) = show(
        title, message, cancelable, mainButton, secondaryButton, action, mainAction, actions, primary, secondary,
        primaryAction, secondaryAction, positiveButton, negativeButton, actionConfirm, actionCancel, okAction, leftAction,
        rightAction, button1Spec, button2Spec, positiveAction, negativeAction, secondButton, shouldCloseBackgroundPopup, setLoading, isError,
    )

    /** A [message] under its [title] with the alert's own button, under its callers' other names. */
    /** [show] in its compiled form: title, message, cancelable, a flag and the two buttons. */
    fun w(title: String?, message: String?, cancelable: Boolean, flag: Boolean, mainButton: Button?, secondaryButton: Button? = null) =
        show(title, message, cancelable, mainButton, secondaryButton)

    fun showMessage(title: String?, message: String?) = show(title, message)

    /** Opens [screen] from this alert's screen: an alert holds no screen, so it goes above the others in the app's stack. */
    @Suppress("UNUSED_PARAMETER")
    fun open(screen: components.NavigationHelper, tag: String) = tech.skot.core.components.SKRootStack.push(screen)
    fun showMessage(title: String?, messageText: String?, buttons: Button?) = show(title, messageText, mainButton = buttons)
    fun showError(title: String?, message: String?, mainButton: Button? = null) = show(title, message, mainButton = mainButton)

    /** [show] in the positional form some callers write: a second flag (not drawn by this stand-in) before the buttons. */
    fun show(title: String?, message: String?, cancelable: Boolean, flag: Boolean, mainButton: Button?, secondaryButton: Button? = null) =
        show(title, message, cancelable, mainButton, secondaryButton)

    fun showAlert(title: String?, message: String?, cancelable: Boolean, flag: Boolean, mainButton: Button?, secondaryButton: Button? = null) =
        show(title, message, cancelable, mainButton, secondaryButton)

    fun dismiss() {
        view.state = null
    }

    fun close() = dismiss()
}

/** Binds to no view of its own ([Unit]): the dialog is the activity's. */
class SKAlertViewProxy : SKComponentViewProxy<Unit>(), SKAlertVC {
    private val stateData = MutableSKLiveData<SKAlertVC.Shown?>(null)
    override var state: SKAlertVC.Shown? by stateData

    /** The shown alert: one, however many views bind this proxy; a view of a new activity shows it again. */
    private var dialog: AlertDialog? = null
    private var dialogState: SKAlertVC.Shown? = null

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: Unit) =
        SKComponentView(this, activity, fragment, binding).apply {
            observe(stateData) { shown ->
                if (shown === dialogState && dialog?.isShowing != false) return@observe
                dialogState = shown
                dialog?.setOnDismissListener(null)
                dialog?.dismiss()
                dialog = shown?.let {
                    AlertDialog.Builder(activity).apply {
                        setTitle(it.title)
                        setMessage(it.message)
                        setCancelable(it.cancelable)
                        it.mainButton?.let { b -> setPositiveButton(b.label) { _, _ -> state = null; b.action?.invoke() } }
                        it.secondaryButton?.let { b -> setNegativeButton(b.label) { _, _ -> state = null; b.action?.invoke() } }
                    }.create().apply {
                        setOnDismissListener { if (stateData.value === shown) state = null }
                        show()
                    }
                }
            }
        }
}
