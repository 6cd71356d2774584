/*
 * Binds the geolocation request screen to the activation layout and routes ErrorListener success
 * and error callbacks to a LocationResolver built on the layout's root view. The do-not-allow
 * button gets strike-through text once, at construction.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import app.actions.ErrorListener
import app.actions.LocationResolver
import app.base.BasePresenter
import app.base.BasePriceViewModel
import app.base.HostActivity
import tech.skot.view.extensions.setStrikeThrough
import app.ui.binding.ActivationBinding

class SponsorshipScreenHolder(
    proxy: GeolocRequestScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ActivationBinding
) : BasePriceViewModel<ActivationBinding>(
    proxy,
    activity,
    fragment,
    binding
), ErrorListener {

    /**
     * Kept with its concrete type; the proxy getter below returns it to the base class.
     */
    private val screenProxy: GeolocRequestScreen = proxy

    /**
     * Created once per holder from the activity and the binding's root view.
     */
    private val sponsorshipView: LocationResolver = LocationResolver(activity, binding.rootView)

    init {
        binding.doNotAllowButton.setStrikeThrough(true)
    }

    override fun onSuccess() {
        sponsorshipView.onSuccess()
    }

    override fun onError(e: Exception) {
        sponsorshipView.onError(e)
    }

    override val proxy: BasePresenter
        get() = screenProxy
}
