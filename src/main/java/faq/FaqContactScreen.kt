/*
 * View proxy for the FAQ contact message screen. bindViews wraps the binding in a CresResponse and
 * attaches the action bar, alert, loader, message field and send button to their binding slots as
 * children of that view, and unbind releases the same five components. inflateEmpty and
 * inflateView both go through inflateBinding and differ only in the parent and attach flag passed;
 * each inflated root is tagged with this proxy's hash code.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import buttons.ActionButton
import app.ui2.ActionBarVC
import app.ui2.CasinoFieldVC
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener
import app.dialog.Alert
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.ui.binding.SendMessageBinding as FaqContactMessageScreenBinding

class FaqContactScreen(
    private val actionBar: ActionBarVC,
    private val message: CasinoFieldVC,
    private val loader: LoaderPresenter,
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val sendBtn: ActionButton,
    private val alert: Alert,
) : BasePresenter<FaqContactMessageScreenBinding>(),
    CardWithPaymentViewModel {

    override fun getLayoutId(): Int = R.layout.faq_contact_message_screen

    override fun bindViews(
        activity: HostActivity, fragment: Fragment?, binding: FaqContactMessageScreenBinding,
    ): CresResponse {
        // Each child is attached to its own view in the binding, and the result is collected as a
        // child of the returned screen view.
        return CresResponse(this, activity, fragment, binding).apply {
            children().add(actionBar.attach(activity, fragment, binding.actionBar))
            // The alert has no view of its own
            children().add(alert.attach(activity, fragment, Unit))
            children().add(loader.attach(activity, fragment, binding.loader.root))
            children().add(message.attach(activity, fragment, binding.message))
            children().add(sendBtn.attach(activity, fragment, binding.sendBtn))
        }
    }

    /**
     * b is passed as attachToParent to the generated binding's inflate, and the root's tag records
     * this proxy's hashCode.
     */
    fun inflateBinding(
        layoutInflater: LayoutInflater, group: ViewGroup?, b: Boolean,
    ): FaqContactMessageScreenBinding {
        return FaqContactMessageScreenBinding.inflate(layoutInflater, group, b).apply {
            root.tag = this@FaqContactScreen.hashCode()
        }
    }

    /**
     * Releases exactly the five components attached in bindViews; a component added there needs a
     * matching unbind here.
     */
    override fun unbind() {
        actionBar.unbind()
        alert.unbind()
        loader.unbind()
        message.unbind()
        sendBtn.unbind()
    }

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener? {
        return visibilityListener
    }

    /**
     * No parent and no attaching: the caller receives a detached view.
     */
    override fun inflateEmpty(layoutInflater: LayoutInflater): FaqContactMessageScreenBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun bindView(view: View): FaqContactMessageScreenBinding {
        return FaqContactMessageScreenBinding.bind(view)
    }

    /**
     * Passes true, so the new view is added to group at once.
     */
    override fun inflateView(layoutInflater: LayoutInflater, group: ViewGroup?): FaqContactMessageScreenBinding {
        return inflateBinding(layoutInflater, group, true)
    }
}

/** The view of [FaqContactScreen]: holds its binding and the views of the components inside. */
class CresResponse(
    proxy: FaqContactScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FaqContactMessageScreenBinding,
) : tech.skot.core.components.SKScreenView<FaqContactMessageScreenBinding>(proxy, activity, fragment, binding)
