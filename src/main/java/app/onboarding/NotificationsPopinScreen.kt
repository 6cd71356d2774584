/*
 * Presents the notifications pop-in. createHolder binds the activate button, sets the title spans
 * and strikes through the later label. It wires the close button and the later label to their
 * callbacks through debounced clicks. Closing from the model goes another way: notifyClose feeds
 * closeEvents, and the holder observing it calls onCancel. NotificationsPopinView hands that call
 * to its settings delegate. As on the other onboarding screens, inflateBinding tags the root with
 * this presenter's hash code.
 */
package app.onboarding

import tech.skot.core.components.SKScreenVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import tech.skot.view.extensions.setStrikeThrough
import app.ui.binding.NotificationPromptBinding
import cs.BasePresenter
import cs.HostActivity
import cs.VisibilityListener
import ds.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.SKSpan as DateValue
import gs.bind
import tech.skot.view.live.d_2
import tech.skot.view.extensions.setDebouncedClick

class NotificationsPopinScreen(override val visibilityListener: VisibilityListener,
                               val activateButton: ActionButton,
                               val onTapClose: () -> Unit,
                               val onTapLater: () -> Unit,
                               val title: List<DateValue>): BasePresenter(), AddCbEnrollProxy{

    /**
     * Fed only by notifyClose; its observer in createHolder turns each event into the holder's
     * onCancel.
     */
    private val closeEvents = d_2<Unit>()
    private val laterEvents = d_2<Unit>()

    override val layoutId: Int? = R.layout.popin_notifications

    override val activityClass = BaseActivity::class.java

    /**
     * The binding must be a NotificationPromptBinding. The holder is built before the observers so
     * that onCancel and onConfirm resolve on it.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): NotificationsPopinView {
        binding as NotificationPromptBinding

        return (NotificationsPopinView(this, activity, fragment, binding)).apply{
            binders.add(activateButton.bindTo(activity, fragment, binding.activateButton))

            // The close button calls onTapClose directly, apart from the closeEvents path that
            // notifyClose uses.
            binding.btnClose.setDebouncedClick(onTapClose, true, 500L)
            binding.tvNotificationsLater.setStrikeThrough(true)
            binding.tvNotificationsLater.setDebouncedClick(onTapLater, true, 500L)
            // The title is a list of spans, so a part of it can be styled apart from the rest.
            binding.tvTitle.bind(title)

            observe(closeEvents) { onCancel() }
            observe(laterEvents) { onConfirm() }
        }
    }

    /**
     * A view that should be attached is still inflated unattached, then added only when parent is
     * non-null.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotificationPromptBinding {
        val view = layoutInflater.inflate(R.layout.popin_notifications, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        val binding = NotificationPromptBinding.bind(view)
        // The root is tagged with this proxy's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(inflater: LayoutInflater): NotificationPromptBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): NotificationPromptBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun bindView(view: View): NotificationPromptBinding {
        return NotificationPromptBinding.bind(view)
    }

    override fun notifyClose(){
        closeEvents.a(Unit)
    }


    override fun release() {
    }
}

/** What the notifications pop-in's model asks of its view. */
interface AddCbEnrollProxy : SKScreenVC {
    /**
     * NotificationsPopinScreen implements this by feeding closeEvents, so the close runs in the
     * bound holder's onCancel.
     */
    fun notifyClose()
}
