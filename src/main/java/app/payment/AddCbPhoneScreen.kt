package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.button.ActionButton
import app.core.HostActivity
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.ui.binding.AddressFormBinding
import app.ui2.ActionBarVC
import app.ui2.FormFieldVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2

/**
 * The payment set-up screen's view (CardSetupScreen): its title bar, the mobile phone and address
 * fields, the loader and the validate button, with the greeting above them.
 */
class AddCbPhoneScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val address: FormFieldVC,
    private val loader: LoaderPresenter,
    private val mobilePhone: FormFieldVC,
    private val validateButton: ActionButton,
    /** The set-up's skip, which this layout offers no control for. */
    val extraF: (() -> Unit)?,
) : ScreenViewProxyOf<AddressFormBinding, BaseActivity>(), CardSetupView {
    override val activityClass = BaseActivity::class.java
    override val layoutId = R.layout.add_cb_phone_screen

    private val subtitle = a_2("")

    override fun setSubtitle(subtitle: String) {
        this.subtitle.value = subtitle
    }

    override fun inflate(layoutInflater: LayoutInflater): AddressFormBinding =
        AddressFormBinding.bind(layoutInflater.inflate(layoutId, null, false))

    override fun bindingOf(view: View): AddressFormBinding = AddressFormBinding.bind(view)

    override fun bindViews(activity: HostActivity, fragment: Fragment?, binding: AddressFormBinding): ProxyCardScreen {
        val viewHolder = ProxyCardScreen(this, activity, fragment, binding)
        viewHolder.viewBindings.add(actionBar.createBinder(activity, fragment, binding.actionBar))
        viewHolder.viewBindings.add(address.createBinder(activity, fragment, binding.address))
        viewHolder.viewBindings.add(loader.createBinder(activity, fragment, binding.loader.root))
        viewHolder.viewBindings.add(mobilePhone.createBinder(activity, fragment, binding.mobilePhone))
        viewHolder.viewBindings.add(validateButton.createBinder(activity, fragment, binding.validateButton))
        viewHolder.observe(subtitle) { binding.root.findViewById<TextView>(R.id.add_cb_wording_title).text = it }
        return viewHolder
    }

    override fun release() {
        actionBar.release()
        address.release()
        loader.release()
        mobilePhone.release()
        validateButton.release()
    }
}
