/*
 * Builds a popin dialog from a content factory and a close button component, each bound into its
 * own sub-binding of one DialogBoxBinding. inflatePopin is the single inflation path: inflate
 * passes no container and does not attach, while inflateView passes the container and attaches.
 * createPopin, also reached through createHolder, wraps the binding in a ProxiedItemHolder, binds
 * both children and applies closeButtonVisible. release passes release on to both children.
 */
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
import androidx.core.view.isVisible
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.bindTo
import tech.skot.core.components.release

class PopinDelegate(override val visibilityListener: VisibilityListener, private val box: ContentFactory, private val closeButton: ButtonComponent, private val closeButtonVisible : Boolean) : BasePresenter(), ViewMarker {

    override val layoutId: Int = R.layout.popin

    override fun release() {
        box.release()
        closeButton.release()
    }

    fun createPopin(activity: HostActivity, fragment: Fragment?, binding: DialogBoxBinding): ProxiedItemHolder {

        val holder = ProxiedItemHolder(
            this,
            activity,
            fragment,
            binding
        )

        // The child binders are kept in the holder's binders and bound to the matching sub-bindings
        // of the popin layout.
        holder.binders.add(box.bindTo(activity, fragment, binding.box))
        holder.binders.add(closeButton.bindTo(activity, fragment, binding.closeButton))
        holder.binding.closeButton.isVisible = closeButtonVisible
        return holder
    }

    fun inflatePopin(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): DialogBoxBinding {
        // The view is always inflated detached and is added by hand only when attachToRoot is set.
        // In that case container must be non-null, or the !! throws.
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        val b = DialogBoxBinding.bind(view)
        b.root.setTag(hashCode())
        return b
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ProxiedItemHolder = createPopin(activity, fragment, binding as DialogBoxBinding)

    override val activityClass = BaseActivity::class.java


    override fun inflate(layoutInflater: LayoutInflater): DialogBoxBinding =
        inflatePopin(layoutInflater, null, false)

    override fun bindView(view: View): DialogBoxBinding = DialogBoxBinding.bind(view)

    override fun inflateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): DialogBoxBinding = inflatePopin(layoutInflater, container, true)
}
