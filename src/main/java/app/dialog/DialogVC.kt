package app.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import components.AddCbEnrollScreenBinder
import components.BaseDelegate
import components.BasePresenter
import components.HostActivity
import components.ViewBinder
import tech.skot.view.live.a_2

class DialogVC : BaseDelegate(), DialogView {
    val stateLive = a_2<DialogView.Shown?>(null)
    private var state: DialogView.Shown? by stateLive

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        binding as Unit
        return DialogPresenter(this, activity, fragment).apply presenter@{
            observe(stateLive) { newState ->
                if (newState != state?.state) {
                    if (newState != null) {
                        state?.dialog?.dismiss()
                        val compShownState = newState.screen as BasePresenter
                        val dialog = AddCbEnrollScreenBinder().apply {
                            arguments = Bundle().apply {
                                putLong("SK_ARGUMENT_VIEW_KEY", compShownState.viewKey)
                                newState.style?.let {
                                    putInt("SK_ARGUMENT_DIALOG_STYLE", it.value)
                                }
                            }
                            isCancelable = newState.cancelable
                            show(this@presenter.fragmentManager, "SKDialog")
                            // Clears the shown state once the dialog goes away, unless a newer one replaced it, then notifies the caller
                            onDismissListener = {
                                if (this@presenter.state?.state == newState) proxy.showDialog(null)
                                newState.onDismiss?.invoke()
                            }
                        }

                        state =
                            DialogPresenter.State(state = newState, dialog = dialog)

                    } else {
                        state?.dialog?.dismiss()
                        state = null
                    }
                }
            }
        }
    }

    override fun showDialog(shown: DialogView.Shown?) {
        state = shown
    }
}
