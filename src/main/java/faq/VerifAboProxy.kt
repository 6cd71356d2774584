/*
 * Presenter for the faq_contact_verif_abo_screen layout with an action bar, a list, a loader, a
 * continue button and a dialog. Inflating goes through inflateBinding and binding through the
 * typed createHolder, which adds one child binder per component to a VerifAboHolder; detachViews
 * passes on to the list only.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import app.base.ListSpec
import app.base.LoaderPresenter
import app.base.VisibilityListener
import app.base.ViewBinder
import app.dialog.DialogVC
import app.ui.binding.ListBinding3 as VerifAboBinding
import app.ui.widget.ActionButton
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class VerifAboProxy(
    val actionBar: ActionBarVC,
    val list: ListSpec,
    val loader: LoaderPresenter,
    override val visibilityListener: VisibilityListener,
    val continueButton: ActionButton,
    val dialog: DialogVC
) : BasePresenter(), VerifAboScreen {

    override val layoutId = R.layout.faq_contact_verif_abo_screen

    override fun getActivityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): VerifAboBinding {
        // Inflated unattached; only inflateView asks for attachment, and createBinding passes a
        // null parent, which the !! would reject if attachment were requested.
        val inflated = layoutInflater.inflate(R.layout.faq_contact_verif_abo_screen, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(inflated)
        }
        val binding = VerifAboBinding.bind(inflated)
        val tag = hashCode()
        // The root is tagged with this presenter's hashCode, tying the view to its instance.
        binding.root.setTag(tag)
        return binding
    }

    fun createHolder(
        hostActivity: HostActivity,
        hostFragment: Fragment?,
        binding: VerifAboBinding
    ): VerifAboHolder {
        val holder = VerifAboHolder(this, hostActivity, hostFragment, binding)
        holder.viewBinders.add(actionBar.bindView(hostActivity, hostFragment, binding.actionBarBinding))
        holder.viewBinders.add(continueButton.bindView(hostActivity, hostFragment, binding.continueButton))
        // The dialog gets Unit instead of a view, so it is bound without any part of this layout.
        holder.viewBinders.add(dialog.bindView(hostActivity, hostFragment, Unit))
        holder.viewBinders.add(list.bindView(hostActivity, hostFragment, binding.list))
        // The loader binds to the root view of its nested binding, not to the binding object.
        holder.viewBinders.add(loader.bindView(hostActivity, hostFragment, binding.loaderBinding.root))
        return holder
    }

    override fun createHolder(
        hostActivity: HostActivity,
        hostFragment: Fragment?,
        binding: ViewBinding
    ): BasePriceViewModel<*> {
        // A binding of any other class fails this cast with a ClassCastException.
        return createHolder(hostActivity, hostFragment, binding as VerifAboBinding)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun bindHolder(hostActivity: HostActivity, hostFragment: Fragment?, value: Any): ViewBinder<*> {
        return createHolder(hostActivity, hostFragment, value as VerifAboBinding)
    }

    override fun viewFromView(view: View): Any {
        return VerifAboBinding.bind(view)
    }

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): Any {
        return inflateBinding(layoutInflater, viewGroup, true)
    }

    override fun detachViews() {
        // Only the list is detached; the other child binders get no call here.
        list.detachViews()
    }
}
