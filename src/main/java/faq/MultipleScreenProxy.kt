/*
 * Builds the ticket-list screen: it inflates the faq_contact_tdc_multiple_screen layout into a
 * TicketListBinding and creates a controller that wires six child components to views in that
 * binding. Both creation paths go through inflateView, which also tags the root, while bindView
 * only wraps a view that already exists. createController attaches each child and registers it on
 * the ContactTdcMultipleHolder; release frees only the list.
 */
package faq

import app.dialog.Alert
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import buttons.ActionButton
import app.ui.binding.TicketListBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.checkout.HostActivity
import app.checkout.ListSpec
import app.checkout.LoaderPresenter
import app.checkout.VisibilityListener
import app.ui2.ActionBarVC

class MultipleScreenProxy(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val continueBtn: ActionButton,
    private val list: ListSpec,
    private val loader: LoaderPresenter,
    private val noTicketBtn: ActionButton
) : BasePresenter<TicketListBinding>(),
    FaqContactTdcMultipleView {
    override val layoutId = R.layout.faq_contact_tdc_multiple_screen

    val layoutId_: Int?
        get() = layoutId
    val type: Class<BaseActivity>
        get() = BaseActivity::class.java

    fun inflateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): TicketListBinding {
        // Inflating detached and adding the view by hand keeps the returned view as the layout
        // root for bind; viewGroup must be non-null when attachToParent is true, or the !! throws.
        val inflate = layoutInflater.inflate(layoutId, viewGroup, false)
        if (attachToParent) viewGroup!!.addView(inflate)
        val binding = TicketListBinding.bind(inflate)
        // tags the root with this proxy's identity
        binding.root.tag = hashCode()
        return binding
    }

    override fun createBinding(inflater: LayoutInflater): TicketListBinding {
        return inflateView(inflater, null, false)
    }

    override fun inflateIntoParent(inflater: LayoutInflater, viewGroup: ViewGroup?): TicketListBinding {
        return inflateView(inflater, viewGroup, true)
    }

    /**
     * Unlike inflateView, this does not set the hashCode tag on the root.
     */
    override fun bindView(view: View): TicketListBinding {
        return TicketListBinding.bind(view)
    }

    override fun release() {
        list.release()
    }

    override fun createController(
            activity: HostActivity,
            fragment: Fragment?,
            binding: TicketListBinding
    ): ContactTdcMultipleHolder {
        // Children are attached only once the holder exists, because each attach result is added
        // to its children list.
        return ContactTdcMultipleHolder(this, activity, fragment, binding).apply {
            this@apply.children().add(actionBar.attach(activity, fragment, binding.actionBar))
            // The alert has no view in the binding, so Unit is passed as its target.
            this@apply.children().add(alert.attach(activity, fragment, Unit))
            this@apply.children().add(continueBtn.attach(activity, fragment, binding.continueBtn))
            this@apply.children().add(list.attach(activity, fragment, binding.list))
            // binding.loader is itself a binding, so its root view is passed.
            this@apply.children().add(loader.attach(activity, fragment, binding.loader.root))
            this@apply.children().add(noTicketBtn.attach(activity, fragment, binding.noTicketBtn))
        }
    }
}
