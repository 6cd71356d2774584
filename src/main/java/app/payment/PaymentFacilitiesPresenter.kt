package app.payment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.core.HostActivity
import app.core.LoaderPresenter
import app.dialog.Alert
import app.payment3.FourTimesPaymentProxy
import app.payment3.HorizontalDatePickerProxy
import app.ui.binding.PaymentFormBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.components.inputs.SKInputViewProxy
import tech.skot.core.view.SKSpan
import tech.skot.view.extensions.TextBinder
import tech.skot.view.live.a_2

/**
 * The fee screen's view (PaymentFeePresenter): the amount, the pay-later date picker when [enabled]
 * (a card payment) or the four instalments otherwise, the fee lines and the legal notice.
 */
class PaymentFacilitiesPresenter(
    override val visibilityListener: SKVisiblityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val amountToBePaid: SKInputViewProxy,
    private val horizontalDatePicker: HorizontalDatePickerProxy,
    private val loader: LoaderPresenter,
    private val paymentFourTimes: FourTimesPaymentProxy,
    private val description: String,
    private val enabled: Boolean,
    private val legalNotice: ArrayList<*>,
    private val title: String,
    paymentTotalInitial: ArrayList<*>,
) : ScreenViewProxyOf<PaymentFormBinding, BaseActivity>(), ConnectedScopeContract {
    override val activityClass = BaseActivity::class.java
    override val layoutId = R.layout.payment_facilities_screen

    private val feeLines = a_2(paymentTotalInitial.filterIsInstance<SKSpan>())

    /** The fee lines under the amount, as the fee screen recomputes them. */
    override fun setFeeLines(feeLines: List<SKSpan>) {
        this.feeLines.value = feeLines
    }

    override fun inflate(layoutInflater: LayoutInflater): PaymentFormBinding =
        PaymentFormBinding.bind(layoutInflater.inflate(layoutId, null, false))

    override fun bindingOf(view: View): PaymentFormBinding = PaymentFormBinding.bind(view)

    override fun bindViews(activity: HostActivity, fragment: Fragment?, binding: PaymentFormBinding): SKScreenView<PaymentFormBinding> {
        val view = SKScreenView(this, activity, fragment, binding)
        view.subViews.add(actionBar.createBinder(activity, fragment, binding.actionBar))
        view.subViews.add(alert.createBinder(activity, fragment, Unit))
        view.subViews.add(amountToBePaid.createBinder(activity, fragment, binding.amountToBePaid))
        view.subViews.add(horizontalDatePicker.createBinder(activity, fragment, binding.horizontalDatePicker))
        view.subViews.add(loader.createBinder(activity, fragment, binding.loader.root))
        view.subViews.add(paymentFourTimes.createBinder(activity, fragment, binding.paymentFourTimes))
        binding.txtTitle.text = title
        binding.txtDescription.text = description
        TextBinder.bind(binding.txtLegalNotice, legalNotice.filterIsInstance<SKSpan>())
        binding.linearHorizontalDatePicker.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.linearPaymentFourTimes.visibility = if (enabled) View.GONE else View.VISIBLE
        view.observe(feeLines) { TextBinder.bind(binding.txtPaymentTotal, it) }
        return view
    }

    override fun release() {
        actionBar.release()
        alert.release()
        amountToBePaid.release()
        horizontalDatePicker.release()
        loader.release()
    }
}
