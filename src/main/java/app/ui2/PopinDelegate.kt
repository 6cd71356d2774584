package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DialogBoxBinding
import controls.ButtonComponent
import core.BasePresenter
import core.ContentFactory
import core.HostActivity
import core.ViewBinder
import core.VisibilityListener
import extensions.isVisible
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

/**
 * Presents a popin built from two child presenters, the content box and the close button, and
 * clears both when it is cleared.
 */
class PopinDelegate(private val visibilityListener: VisibilityListener, private val box: ContentFactory, private val closeButton: ButtonComponent, private val closeButtonVisible : Boolean) : BasePresenter<BaseActivity, DialogBoxBinding>(), ViewMarker {

    override val layoutRes: Int = R.layout.popin

    override fun onClear() {
        box.clear()
        closeButton.clear()
    }

    override fun createPopin(activity: HostActivity, fragment: Fragment?, binding: DialogBoxBinding): ProxiedItemHolder<BaseActivity, DialogBoxBinding> {

        val holder = ProxiedItemHolder<BaseActivity, DialogBoxBinding>(
            this,
            activity,
            fragment,
            binding
        )

        // The child binders are kept in the holder's pages and bound to the matching sub-bindings
        // of the popin layout.
        holder.pages.add(box.createBinder(activity, fragment, binding.box))
        holder.pages.add(closeButton.createBinder(activity, fragment, binding.closeButton))
        // Close button visibility is set once from the constructor flag and is not observed
        // afterwards.
        holder.binding.closeButton.isVisible = closeButtonVisible
        return holder
    }

    fun inflatePopin(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): DialogBoxBinding {
        // The view is always inflated unattached and added by hand. A null container is allowed
        // only when attachToRoot is false; otherwise the !! throws.
        val view = layoutInflater.inflate(layoutRes, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        val b = DialogBoxBinding.bind(view)
        b.root.setTag(hashCode())
        return b
    }

    override fun createItem(
        activity: HostActivity,
        fragment: Fragment?,
        binding: DialogBoxBinding
    ): ViewBinder<DialogBoxBinding> = createPopin(activity, fragment, binding)

    override fun getActivityClass() = BaseActivity::class.java

    override fun getVisibilityListener() = visibilityListener

    /**
     * Used when there is no container, so the view is left unattached.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): DialogBoxBinding =
        inflatePopin(layoutInflater, null, false)

    override fun bindView(view: View): DialogBoxBinding = DialogBoxBinding.bind(view)

    override fun inflateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): DialogBoxBinding = inflatePopin(layoutInflater, container, true)
}
