/*
 * Shows a popup with a title, a message and two action buttons, which this presenter owns.
 * inflateView creates the layout binding and can add it to a container. bindViews builds a
 * FinishedState holder, attaches each button to its view and fills in the texts. The framework
 * entry points inflate, the container overload of inflateView, bindView and createHolder all route
 * to these methods, and release releases both buttons.
 */
package pelberia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DialogBinding2 as DialogBinding
import cs.BasePresenter
import cs.HostActivity
import cs.VisibilityListener
import ds.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.attach
import tech.skot.core.components.release

/**
 * Popup presenter asking the user to keep or remove an unknown article.
 *
 * Displays a title and message with ok/remove action buttons that are released
 * via [release].
 */
class KeepUnknownArticlePopinScreen(
    override val visibilityListener: VisibilityListener, private val okButton: ActionButton, private val removeButton: ActionButton, private val message: String, private val title: String,
) : BasePresenter(), CalbeRixComponent {

    override val activityClass get() = BaseActivity::class.java
    override val layoutId = R.layout.popin_keep_unknown_article

    /**
     * Only the two buttons are released; the title and message are plain strings.
     */
    override fun release() {
        okButton.release()
        removeButton.release()
    }

    fun bindViews(activity: HostActivity, fragment: Fragment?, binding: DialogBinding) : FinishedState {

        val viewModel = FinishedState(this, activity, fragment, binding)

        // Each attach result is stored in the holder's binders list, which ties the button
        // bindings to that holder.
        viewModel.binders.add(okButton.attach(activity, fragment, binding.okButton))
        viewModel.binders.add(removeButton.attach(activity, fragment, binding.removeButton))

        binding.tvMessage.text = message
        binding.tvTitle.text = title
        return viewModel
    }

    fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): DialogBinding {
        // Inflated with attachToRoot false, so the view is added by hand below. When attachToRoot
        // is true, container must be non-null or the !! throws.
        val view = layoutInflater.inflate(R.layout.popin_keep_unknown_article, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        val binding = DialogBinding.bind(view)
        // Tags the root with this presenter's hashCode, which links the view to the instance that
        // inflated it.
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(inflater: LayoutInflater) = inflateView(inflater, container = null, attachToRoot = false)

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup) = inflateView(inflater, container, attachToRoot = true)

    override fun bindView(view: View) = DialogBinding.bind(view)

    /**
     * view must be a DialogBinding; any other type throws ClassCastException.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, view: Any) = bindViews(activity, fragment, view as DialogBinding)
}
