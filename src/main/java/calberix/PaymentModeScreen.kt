/*
 * Presents the payment-mode screen: it inflates a payment summary layout, attaches each child
 * presenter's binder to its part of that layout, and keeps two observable values for the
 * information message and the loading state. Callers change those values through showErrorMessage
 * and setLoading, and the observers registered in bindViews push each change into the views.
 * bindViews works on a binding from one of the inflate paths or from createBindingFromView.
 */
package calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.casino.checkitem.CheckItemViewType
import app.components.ActionButton
import app.core.BasePresenter
import app.core.HostActivity
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.dialog.Alert
import app.dialog.DialogVC
import app.calberix.recap.RecapPanierView as RecapPanierPresenter
import app.ui.binding.PaymentSummaryBinding
import app.ui2.ActionBarVC
import app.views.setVisible
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2

class PaymentModeScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val dialog: DialogVC,
    private val loader: LoaderPresenter,
    private val payerAvecCasinoMax: CheckItemViewType,
    private val payerEnCaisse: CheckItemViewType,
    private val recapPanier: RecapPanierPresenter,
    private val unknownContinueButton: ActionButton,
    informationMessageInitial: String
) : BasePresenter<PaymentSummaryBinding>(), CalbeRixLandingView {
    /**
     * Observable holder for the message text; the delegated property below reads and writes
     * through it, so assignments reach its observer.
     */
    private val informationMessageData = a_2(informationMessageInitial)
    private var informationMessage by informationMessageData

    /**
     * Starts false, so the payment types are shown until loading is set.
     */
    private val showUnknownData = a_2(false)
    private var showUnknown by showUnknownData

    override fun showErrorMessage(message: String) { this.informationMessage = message }

    /**
     * True hides the payment types container through the observer in bindViews; false shows it
     * again.
     */
    override fun setLoading(isLoading: Boolean) { this.showUnknown = isLoading }

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun getLayoutId(): Int? = R.layout.scan_express_payment_mode_screen

    override fun bindViews(
        activity: HostActivity,
        owner: Fragment,
        binding: PaymentSummaryBinding
    ): CalbeRixViewDelegate {
        val viewDelegate = CalbeRixViewDelegate(this, activity, owner, binding)
        viewDelegate.binders += actionBar.createBinder(activity, owner, binding.actionBar)
        // Alert and dialog take Unit because they bind to no part of this layout.
        viewDelegate.binders += alert.createBinder(activity, owner, Unit)
        viewDelegate.binders += dialog.createBinder(activity, owner, Unit)
        viewDelegate.binders += loader.createBinder(activity, owner, binding.loader.root)
        viewDelegate.binders += payerAvecCasinoMax.createBinder(activity, owner, binding.payerAvecCasinoMax)
        viewDelegate.binders += payerEnCaisse.createBinder(activity, owner, binding.payerEnCaisse)
        viewDelegate.binders += recapPanier.createBinder(activity, owner, binding.recapPanier)
        viewDelegate.binders += unknownContinueButton.createBinder(activity, owner, binding.unknownContinueButton)
        // The observers are registered after the child binders, and each one copies its holder's
        // values into the view.
        viewDelegate.observe(informationMessageData) { binding.informationMessage.text = it }
        viewDelegate.observe(showUnknownData) { binding.paymentTypesContainer.setVisible(!it) }
        return viewDelegate
    }

    // Inflates the layout and tags its root view with this screen's hash code
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaymentSummaryBinding {
        val binding = PaymentSummaryBinding.inflate(layoutInflater, parent, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createBinding(layoutInflater: LayoutInflater): PaymentSummaryBinding {
        // No parent and no attachment, so the caller places the root view itself.
        return inflate(layoutInflater, null, false)
    }

    override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup): PaymentSummaryBinding {
        return inflate(layoutInflater, parent, true)
    }

    override fun createBindingFromView(view: View): PaymentSummaryBinding {
        // Binding an existing view skips inflate, so its root gets no hash code tag.
        return PaymentSummaryBinding.bind(view)
    }

    override fun releaseResources() {
        // Only the basket recap is released; the other child presenters are left as they are.
        recapPanier.releaseResources()
    }
}
