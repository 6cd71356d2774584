package app.payment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.actions.BriroRixActionsImpl
import app.core.HostActivity
import app.core.LoaderPresenter
import app.dialog.Alert
import app.ui.binding.LoadingOverlayBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import fr.valtavik.fidelite.brirorix.model.LyfErrorV2
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKVisiblityListener
import tech.skot.view.live.d_2

/**
 * The add-card screen's view (AddCbFormScreen): its alert and loader, and the card SDK's
 * registration of the added card (card entry and 3-D Secure), run from the shown activity.
 */
class AddCbFormView(
    override val visibilityListener: SKVisiblityListener,
    private val alert: Alert,
    private val loader: LoaderPresenter,
) : ScreenViewProxyOf<LoadingOverlayBinding, BaseActivity>(), Flow {
    override val activityClass = BaseActivity::class.java
    override val layoutId = R.layout.add_cb_form_screen

    class RegisterCardData(val paymentCardId: String, val token: String?, val onSuccess: () -> Unit, val onFail: (LyfErrorV2) -> Unit)

    /** Kept until the view shows, which then starts the SDK's registration. */
    private val registerCard = d_2<RegisterCardData>()

    override fun registerPaymentCard(paymentCardId: String, token: String?, onSuccess: () -> Unit, onFail: (LyfErrorV2) -> Unit) =
        registerCard.a(RegisterCardData(paymentCardId, token, onSuccess, onFail))

    override fun inflate(layoutInflater: LayoutInflater): LoadingOverlayBinding =
        LoadingOverlayBinding.bind(layoutInflater.inflate(layoutId, null, false))

    override fun bindingOf(view: View): LoadingOverlayBinding = LoadingOverlayBinding.bind(view)

    override fun bindViews(activity: HostActivity, fragment: Fragment?, binding: LoadingOverlayBinding): SKScreenView<LoadingOverlayBinding> {
        val view = SKScreenView(this, activity, fragment, binding)
        view.subViews.add(alert.createBinder(activity, fragment, Unit))
        view.subViews.add(loader.createBinder(activity, fragment, binding.loader.root))
        view.observe(registerCard) {
            BriroRixActionsImpl(activity).requestLogin(it.paymentCardId, it.token, it.onSuccess, it.onFail)
        }
        return view
    }

    override fun release() {
        alert.release()
        loader.release()
    }
}
