/*
 * Holds the add-card enrollment screen's state in holders behind delegated properties, and turns
 * that state into view effects. C5 creates a PaymentInfoHolder and attaches the action bar,
 * add-card button, alert, loader and snack bar to it. It then pairs each holder with a lambda that
 * either writes into a view or, for the two fingerprint requests, forwards the wrapped callback to
 * dialogHelper. Setters and observe methods only change holder values, so what the user sees
 * depends on that wiring.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.actions.AuthResult
import app.button.ActionButton
import app.dialog.Alert
import app.ui.binding.AddCardBinding2
import app.ui2.ActionBarVC
import cs.c_2
import cs.k1_2
import cs.q0_2
import cs.q1_2
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2
import us.c

class AddCbEnrollScreen2(
    override val visibilityListener: q1_2,
    private val actionBar: ActionBarVC,
    private val addCardButton: ActionButton,
    private val alert: Alert,
    private val loader: q0_2,
    private val snackBar: f_2
) : k1_2<AddCardBinding2>(), AddCbEnrollScreenVC {


    private val bigTextLive = a_2("")
    override var bigText: String by bigTextLive


    private val showCbImagesLive = a_2(false)
    override var showCbImages: Boolean by showCbImagesLive

    /**
     * This flag is private and only showCbOptions sets it, always to true. Once set, it stays true
     * for this instance.
     */
    private val showCbOptionsImagesLive = a_2(false)
    private var showCbOptionsImages: Boolean by showCbOptionsImagesLive

    /**
     * The flag starts false and only showContent sets it to true. C5 applies it to
     * viewBinding.all, the view that wraps the content.
     */
    private val showContentLive = a_2(false)
    private var showContent: Boolean by showContentLive

    private val smallTextLive = a_2("")
    override var smallText: String by smallTextLive


    /**
     * These holders carry callback wrappers instead of text or flags. C5 passes each new value to
     * dialogHelper, not to a view.
     */
    private val fingerprintAvailable = d_2<IsFingerprintAvailableData>(0)
    private val promptFingerprint = d_2<PromptFingerPrintData>(0)

    override val layoutId = R.layout.add_cb_enroll_screen


    override fun A5() {

    }

    override fun D5(): Class<BaseActivity> = BaseActivity::class.java
    override fun E5(): q1_2 = visibilityListener
    override fun C5(
        activity: c_2,
        view: Fragment?,
        viewBinding: AddCardBinding2
    ): PaymentInfoHolder {
        // Each child component gets the same activity and fragment plus its own part of the
        // binding. The alert has no view part, so it receives Unit, and the snack bar receives the
        // root view.
        val watchers = PaymentInfoHolder(this, activity, view, viewBinding)
        watchers.n().add(
            actionBar.t5(
                activity,
                view,
                viewBinding.actionBar
            )
        )
        watchers.n().add(
            addCardButton.t5(
                activity,
                view,
                viewBinding.addCardButton
            )
        )
        watchers.n().add(alert.t5(activity, view, Unit))
        watchers.n().add(loader.t5(activity, view, viewBinding.loader.root))
        watchers.n().add(snackBar.t5(activity, view, viewBinding.root))

        watchers.o(bigTextLive) { value -> viewBinding.bigText.text = value }
        watchers.o(showCbImagesLive) { value -> viewBinding.cbImages.c(value) }
        watchers.o(showCbOptionsImagesLive) { value -> viewBinding.cbOptionsImages.c(value) }
        watchers.o(showContentLive) { value -> viewBinding.all.c(value) }
        watchers.o(smallTextLive) { value -> viewBinding.smallText.text = value }
        watchers.p(fingerprintAvailable) { value ->
            watchers.dialogHelper.checkFingerprintAvailable(
                value.available
            )
        }
        watchers.p(promptFingerprint) { value ->
            watchers.dialogHelper.promptFingerprint(
                value.callback
            )
        }

        return watchers
    }

    override fun showCbOptions() {
        showCbOptionsImages = true
    }

    override fun showContent() {
        showContent = true
    }

    override fun x5(): Int? = layoutId
    /**
     * Inflates without attaching and adds the view by hand only when attachToRoot is true. In that
     * case viewGroup must be non-null, or the !! throws. F5 passes null and false, and y5 passes a
     * parent and true.
     */
    fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): AddCardBinding2 {
        val view = inflater.inflate(R.layout.add_cb_enroll_screen, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(view)
        }
        val binding = AddCardBinding2.bind(view)
        // Tags the root view with this proxy's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun F5(inflater: LayoutInflater): AddCardBinding2 = inflateBinding(inflater, null, false)

    override fun y5(inflater: LayoutInflater, viewGroup: ViewGroup): AddCardBinding2 =
        inflateBinding(inflater, viewGroup, true)

    /**
     * Binds a view that is already inflated. Unlike inflateBinding, it does not set the root tag.
     */
    override fun w5(view: View): AddCardBinding2 = AddCardBinding2.bind(view)
    /**
     * Wraps the callback so that the observer set up in C5 can hand it to
     * dialogHelper.checkFingerprintAvailable.
     */
    fun observeFingerprintAvailable(onFingerprintAvailable: (Boolean) -> Unit) {
        fingerprintAvailable.a(IsFingerprintAvailableData(onFingerprintAvailable))
    }

    override fun observePromptFingerprint(onPromptFingerPrint: (AuthResult) -> Unit) {
        promptFingerprint.a(PromptFingerPrintData(onPromptFingerPrint))
    }

    data class PromptFingerPrintData(val callback: (AuthResult) -> Unit)
    data class IsFingerprintAvailableData(val available: (Boolean) -> Unit)
}
