/*
 * Presents the card options screen. It owns the action bar, alert, switches, loader, PIN row and
 * snack bar, releases them together, and attaches each to its part of the inflated binding when
 * the view is created. The touch id row is shown or hidden through showTouchId, which setEditable
 * sets. Fingerprint availability checks and prompts are queued as messages that carry their
 * callbacks. The view created here forwards each message to its biometric authenticator, which
 * reports back through those callbacks.
 */
package app.cardoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.PinSettingsBinding
import app.actions.AuthResult
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import cs.HostActivity
import cs.LoaderPresenter
import cs.VisibilityListener
import app.dialog.Alert
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2
import app.ui2.ActionBarVC
import app.ui2.ArrowFieldDelegate
import app.ui2.SwitchFieldItem
import us.setVisible

class CardOptionsPresenter(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val autoLight: SwitchFieldItem,
    private val loader: LoaderPresenter,
    private val modifyPin: ArrowFieldDelegate,
    private val snackBar: f_2,
    private val touchId : SwitchFieldItem,
) :
    BasePresenter<PinSettingsBinding>(), EditableView {

    /**
     * Wraps the callback that receives whether fingerprint authentication can be used, so that it
     * can travel as a message to the view.
     */
    data class IsFingerprintAvailableData(val available: (Boolean) -> Unit)
    data class PromptFingerPrintData(val callback: (AuthResult) -> Unit)

    override val layoutId: Int? = R.layout.my_card_options_screen
    override val activityClass: Class<out BaseActivity>
        get() = BaseActivity::class.java

    /**
     * Backs showTouchId and starts false, so the touch id row and its description stay hidden
     * until setEditable(true).
     */
    private val showTouchIdData = a_2(false)
    private var showTouchId by showTouchIdData

    val fingerPrintAvailable = d_2<IsFingerprintAvailableData>()

    val promptFingerPrint = d_2<PromptFingerPrintData>()



    override fun release() {
        actionBar.release()
        alert.release()
        autoLight.release()
        loader.release()
        modifyPin.release()
        snackBar.release()
        touchId.release()
    }

    override fun createViewHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PinSettingsBinding
    ): CardOptionsView {
        // Each sub-component is bound to its own part of the binding and kept in subViews. The
        // alert is bound with Unit rather than a view, and the snack bar uses the root.
        return CardOptionsView(this, activity, fragment, binding).apply {
            subViews().add(actionBar.bindTo(activity, fragment, binding.actionBar))
            subViews().add(alert.bindTo(activity, fragment, Unit))
            subViews().add(autoLight.bindTo(activity, fragment, binding.autoLight))
            subViews().add(loader.bindTo(activity, fragment, binding.loader.root))
            subViews().add(modifyPin.bindTo(activity, fragment, binding.modifyPin))
            subViews().add(snackBar.bindTo(activity, fragment, binding.root))
            subViews().add(touchId.bindTo(activity, fragment, binding.touchId))
            // Runs on each change of showTouchIdData and shows or hides the row and its
            // description together.
            observe(showTouchIdData){
                binding.touchId.root.setVisible(it)
                binding.touchIdDescription.setVisible(it)
            }
            onMessage(fingerPrintAvailable){
                touchIdView.checkCanAuthenticate(it.available)
            }
            onMessage(promptFingerPrint){
                touchIdView.authenticate(it.callback)
            }
        }
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PinSettingsBinding {
        // The layout is inflated without attaching so that the binding can be built first. When
        // attachToParent is true, parent must be non-null or the !! throws. The root is then
        // tagged with this presenter's hashCode.
        val view = layoutInflater.inflate(R.layout.my_card_options_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return PinSettingsBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun inflate(layoutInflater: LayoutInflater): PinSettingsBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun bindingOf(view: View): PinSettingsBinding {
        return PinSettingsBinding.bind(view)
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): PinSettingsBinding {
        return inflateBinding(layoutInflater, parent, true)
    }

    override fun setEditable(editable: Boolean) {
        showTouchId = editable
    }

    /**
     * Despite the name, onChange receives the view's answer on whether fingerprint authentication
     * is available, not a switch change.
     */
    override fun setOnValueChange(onChange: (Boolean) -> Unit) {
        fingerPrintAvailable.a(IsFingerprintAvailableData(onChange))
    }

    override fun setOnSelect(onSelect: (AuthResult) -> Unit) {
        promptFingerPrint.a(PromptFingerPrintData(onSelect))
    }

    /** [setOnSelect] under the name that the card options screen opens the prompt by. */
    fun showFingerprintPrompt(onSelect: (AuthResult) -> Unit) = setOnSelect(onSelect)
}
