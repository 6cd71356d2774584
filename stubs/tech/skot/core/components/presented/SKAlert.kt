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
    class Button(val label: String, val action: (() -> Unit)? = null)

    override val view: SKAlertVC = SKAlertViewProxy()

    val isShown: Boolean get() = view.state != null

    /** Shows the alert; a button closes it, then runs its action. */
    fun show(
        title: String? = null,
        message: String? = null,
        cancelable: Boolean = true,
        mainButton: SKAlert.Button? = null,
        secondaryButton: SKAlert.Button? = null,
    ) {
        view.state = SKAlertVC.Shown(title, message, cancelable, mainButton, secondaryButton)
    }

    fun dismiss() {
        view.state = null
    }
}

/** Binds to no view of its own ([Unit]): the dialog is the activity's. */
class SKAlertViewProxy : SKComponentViewProxy<Unit>(), SKAlertVC {
    private val stateData = MutableSKLiveData<SKAlertVC.Shown?>(null)
    override var state: SKAlertVC.Shown? by stateData

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: Unit) =
        SKComponentView(this, activity, fragment, binding).apply {
            var dialog: AlertDialog? = null
            var dialogState: SKAlertVC.Shown? = null
            observe(stateData) { shown ->
                if (shown === dialogState) return@observe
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
