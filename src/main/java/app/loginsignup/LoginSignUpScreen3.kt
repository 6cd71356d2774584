/*
 * Drives the login/sign-up screen by turning each request into an event, which the current
 * LoginSignUpView handles. The public and overridden methods wrap their arguments in an event
 * object (Unit, OpenBrowserData or RetrieveLegacyTokenData) and pass it to a stream through a.
 * createHolder subscribes the new view to the four streams, so each event runs the matching view
 * method. The presenter also owns an alert and two buttons, binds them to the view when it is
 * created and releases them together.
 */
package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dialog.Alert
import app.button.ActionButton
import app.screen.BasePresenter
import app.screen.HostActivity
import app.screen.VisibilityListener
import app.ui.binding.OnboardingBinding2
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.actions.KbToken
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a
import tech.skot.view.live.d_2
import tech.skot.core.components.bindTo
import tech.skot.core.components.release

class LoginSignUpScreen3(
    override val visibilityListener: VisibilityListener,
    private val alert: Alert,
    private val connectButton: ActionButton,
    private val createAccountButton: ActionButton
) : BasePresenter(), LoginScreenBase {

    /**
     * Observed in createHolder, where a connect click runs view.navigateBack, and that method
     * shows the consent dialog.
     */
    private val connectClicks = d_2<Unit>(0)
    fun notifyConnectClicked() {
        connectClicks.a(Unit)
    }

    private val openBrowserEvents = d_2<OpenBrowserData>(0)
    /**
     * The url travels as OpenBrowserData to the view, which passes it on to its external actions
     * helper.
     */
    override fun onInputSubmitted(url: String) {
        openBrowserEvents.a(OpenBrowserData(url))
    }

    private val createAccountClicks = d_2<Unit>(0)
    override fun onClick() {
        createAccountClicks.a(Unit)
    }

    private val retrieveTokenEvents = d_2<RetrieveLegacyTokenData>(0)
    /**
     * Nothing is returned here; the callback is carried inside RetrieveLegacyTokenData to the
     * view, whose token retriever receives it through restoreToken.
     */
    fun retrieveLegacyToken(onToken: (KbToken) -> Unit) {
        retrieveTokenEvents.a(RetrieveLegacyTokenData(onToken))
    }

    override val layoutId: Int? = R.layout.login_sign_up_screen

    override val activityClass = BaseActivity::class.java

    override fun release() {
        alert.release()
        connectButton.release()
        createAccountButton.release()
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): LoginSignUpView {
        // Throws ClassCastException for any binding that is not an OnboardingBinding2.
        binding as OnboardingBinding2
        val view = LoginSignUpView(this, activity, fragment, binding)
        view.binders.add(alert.bindTo(activity, fragment, Unit))
        view.binders.add(connectButton.bindTo(activity, fragment, binding.connectButton))
        view.binders.add(createAccountButton.bindTo(activity, fragment, binding.createAccountButton))
        // Each observer forwards the event's payload to the view created just above.
        view.observe(connectClicks) { view.navigateBack() }
        view.observe(openBrowserEvents) { view.onInputSubmitted(it.url) }
        view.observe(createAccountClicks) { view.onClick() }
        view.observe(retrieveTokenEvents) { view.retrieveLegacyToken(it.onToken) }
        return view
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): OnboardingBinding2 {
        // Inflated detached so the call returns the layout root itself, then attached by hand when
        // asked; parent must be non-null whenever attachToParent is true.
        val view = layoutInflater.inflate(R.layout.login_sign_up_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = OnboardingBinding2.bind(view)
        // the root view is tagged with the identity of the proxy that inflated it
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(layoutInflater: LayoutInflater): ViewBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(layoutInflater, parent, true)
    }

    override fun bindView(view: View): Any {
        return OnboardingBinding2.bind(view)
    }

    public data class OpenBrowserData(
        public val url: String
    )

    /**
     * Holds a function, so equality between two instances depends on how that function reference
     * compares.
     */
    public data class RetrieveLegacyTokenData(
        public val onToken: (KbToken) -> Unit
    )
}
