/*
 * Holds the card options binding for its presenter and a biometric authenticator built on the root
 * view. The presenter's fingerprint messages are routed to that authenticator.
 */
package app.cardoptions

import androidx.fragment.app.Fragment
import app.ui.binding.PinSettingsBinding
import app.actions.BiometricAuthenticator
import cs.BasePriceViewModel
import cs.BasePresenter
import cs.HostActivity

class CardOptionsView(override val proxy: CardOptionsPresenter, activity: HostActivity, fragment: Fragment?, binding : PinSettingsBinding) : BasePriceViewModel<PinSettingsBinding>(proxy, activity, fragment, binding) {
    override val presenter: BasePresenter
        get() = proxy

    /**
     * The binding root must be a ViewGroup, or this cast throws when the view is built.
     */
    internal val touchIdView =
        BiometricAuthenticator(
            activity,
            binding.root as android.view.ViewGroup
        )

    /** Follows the presenter's fingerprint messages, as it routes them to the authenticator. */
    fun <D> onMessage(messages: tech.skot.view.live.SKMessage<D>, onChange: (D) -> Unit) = observe(messages, onChange)
}
