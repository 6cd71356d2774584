/*
 * Presenter for the message-success screen with an action bar, a back button and a reset button.
 * Every inflate path goes through inflateBinding and every bind path through the typed
 * createHolder, which builds a PromoSuccessHolder and adds one child binder per widget to its
 * viewBinders.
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
import app.base.VisibilityListener
import app.base.ViewBinder
import app.ui.binding.ResetBackBinding
import app.ui.widget.ActionButton
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class PromoSuccessProxy(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val backButton: ActionButton,
    val resetButton: ActionButton
) : BasePresenter(), PromoSuccessScreen {

    override val layoutId = R.layout.faq_contact_message_success_screen

    override fun getActivityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ResetBackBinding {
        // Always inflated unattached; only inflateView asks for attachment, and createBinding
        // passes a null parent, which the !! below would reject if attachment were requested.
        val inflated = layoutInflater.inflate(R.layout.faq_contact_message_success_screen, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(inflated)
        }
        val binding = ResetBackBinding.bind(inflated)
        val tag = hashCode()
        // Tags the root with this presenter's hashCode, tying the view to the instance that
        // inflated it.
        binding.root.setTag(tag)
        return binding
    }

    fun createHolder(
        hostActivity: HostActivity,
        hostFragment: Fragment?,
        binding: ResetBackBinding
    ): PromoSuccessHolder {
        val holder = PromoSuccessHolder(this, hostActivity, hostFragment, binding)
        // Each widget binds to its own part of the layout: the action bar, backBtn and
        // resetAndBackToPromo.
        holder.viewBinders.add(actionBar.bindView(hostActivity, hostFragment, binding.actionBar))
        holder.viewBinders.add(backButton.bindView(hostActivity, hostFragment, binding.backBtn))
        holder.viewBinders.add(resetButton.bindView(hostActivity, hostFragment, binding.resetAndBackToPromo))
        return holder
    }

    override fun createHolder(
        hostActivity: HostActivity,
        hostFragment: Fragment?,
        binding: ViewBinding
    ): BasePriceViewModel<*> {
        // Untyped entry point; a binding of any other class fails here with a ClassCastException.
        return createHolder(hostActivity, hostFragment, binding as ResetBackBinding)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun bindHolder(hostActivity: HostActivity, hostFragment: Fragment?, value: Any): ViewBinder<*> {
        return createHolder(hostActivity, hostFragment, value as ResetBackBinding)
    }

    override fun viewFromView(view: View): Any {
        return ResetBackBinding.bind(view)
    }

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): Any {
        return inflateBinding(layoutInflater, viewGroup, true)
    }

    /**
     * No views are released here, unlike VerifAboProxy, which detaches its list.
     */
    override fun detachViews() {

    }
}
