/*
 * Presents an email-checking message dialog. It inflates R.layout.email_checking into a
 * MessageDialogBinding. inflate returns a detached binding, and inflateView attaches it to the
 * parent. createHolder wraps the binding in an EmailCheckingHolder and adds the alert, done button
 * and loader to its binders. It also fills in the message and hooks close and resend-link taps
 * through debounced clicks.
 */
package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.view.extensions.setDebouncedClick
import controls.ActionButton
import tech.skot.view.extensions.setStrikeThrough
import app.ui.binding.MessageDialogBinding
import app.dialog.Alert
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import screen.BasePresenter
import screen.HostActivity
import screen.LoaderPresenter
import screen.VisibilityListener
import tech.skot.core.components.bindTo

class EmailCheckingScreen(
    override val visibilityListener: VisibilityListener,
    private val alert: Alert,
    private val doneButton: ActionButton,
    private val loader: LoaderPresenter,
    private val message: String,
    private val onTapClose : () -> Unit,
    private val onTapResendLink : () -> Unit
) : BasePresenter(), PromoScreenState {

    override val layoutId: Int? = R.layout.email_checking
    override val activityClass = BaseActivity::class.java

    override fun bindView(view: View) = MessageDialogBinding.bind(view)

    /**
     * The screen keeps no state of its own to clear.
     */
    override fun reset() {
    }

    override fun inflate(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup) =
        inflateBinding(inflater, parent, true)

    fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): MessageDialogBinding {
        // The view is inflated unattached and added by hand when requested. The returned binding's
        // root is then the layout's own root and never the parent.
        val view = layoutInflater.inflate(R.layout.email_checking, group, false)
        if (attach) {
            // A null group with attach set to true throws here.
            group!!.addView(view)
        }
        val binding = MessageDialogBinding.bind(view)
        // Tags the root view with this presenter's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any) =
        EmailCheckingHolder(
        screen = this,
        activity = activity,
        fragment = fragment,
        binding = binding as MessageDialogBinding
    ).apply {
        // The alert gets Unit instead of a view from the binding.
        this.binders += alert.bindTo(activity, fragment, Unit)
        this.binders += doneButton.bindTo(activity, fragment, binding.doneButton)
        this.binders += loader.bindTo(activity, fragment, binding.loader.root)
        binding.tvMessage.text = message
        // Close and resend-link taps use the same debounce arguments.
        binding.btnClose.setDebouncedClick(onTapClose, true, 500L)
        binding.tvResendLink.setStrikeThrough(true)
        binding.tvResendLink.setDebouncedClick(onTapResendLink, true, 500L)
    }
}
