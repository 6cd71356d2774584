/*
 * Screen view for the how-it-works proxy that also accepts submitted URLs and passes each one,
 * unchanged, to an ExternalActionsImpl built from the host activity and the binding's root view.
 */
package zenberix

import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.ui.binding.FaqBinding3
import core.HostActivity
import tech.skot.core.components.SKScreenView as ScreenComponent

class BrowserComponent(
        override val proxy: HowItWorksScreen,
        activity: HostActivity,
        fragment: Fragment?,
        binding: FaqBinding3):
ScreenComponent<FaqBinding3>(proxy, activity, fragment, binding), InputListener{

   private val browser = ExternalActionsImpl(activity, binding.root)

    override fun onInputSubmitted(url: String) {
        browser.onInputSubmitted(url)
    }

}
