/*
 * Presenter for the newsletter popin built on the popin_news_letter layout. It inflates or binds a
 * SubscribeDialogBinding. createHolder then wraps that binding in a PopinScreenBinder, binds the
 * loader and subscribe button into the binder's list and wires the close button. release frees the
 * same two child components.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SubscribeDialogBinding
import core.BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener
import design.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.extensions.setDebouncedClick
import tech.skot.core.components.bindTo
import tech.skot.core.components.release

class NewsLetterPopin(
    override val visibilityListener: VisibilityListener,
    val loader: LoaderPresenter,
    val subscribeButton: ActionButton,
    val onTapClose: () -> Unit
) : BasePresenter(), NewsLetterPopinInterface {

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override val layoutId: Int? = R.layout.popin_news_letter

    override fun release() {
        loader.release()
        subscribeButton.release()
    }

    override fun inflate(layoutInflater: LayoutInflater): SubscribeDialogBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup): SubscribeDialogBinding {
        return inflateBinding(layoutInflater, parent, true)
    }

    /**
     * Always inflates detached and adds the view by hand when asked, so parent must be non-null
     * whenever attachToParent is true, or the !! throws. The root is tagged with this presenter's
     * hashCode.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SubscribeDialogBinding {
        val view = layoutInflater.inflate(R.layout.popin_news_letter, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = SubscribeDialogBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds an existing view without the hashCode tag that inflateBinding sets.
     */
    override fun bindView(view: View): SubscribeDialogBinding {
        return SubscribeDialogBinding.bind(view)
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): PopinScreenBinder {
        binding as SubscribeDialogBinding
        val presenter = PopinScreenBinder(this, activity, fragment, binding)
        // The loader binds to the root of its included layout, while the subscribe button binds to
        // its binding directly.
        presenter.binders.add(loader.bindTo(activity, fragment, binding.loader.root))
        presenter.binders.add(subscribeButton.bindTo(activity, fragment, binding.subscribeButton))
        // Close taps are debounced over 500 ms and go straight to the onTapClose callback given at
        // construction.
        presenter.binding.btnClose.setDebouncedClick(onTapClose, true, 500L)

        return presenter
    }
}
