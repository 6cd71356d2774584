/*
 * Presents the geolocation request screen. createHolder binds the activate button, loader and
 * snackbar to the inflated binding and wires the do-not-allow button straight to its callback. It
 * also subscribes the holder to two event fields. Errors and completion reach the view only
 * through those fields: showError and notifyDone feed them, and the holder observing them turns
 * each event into onError or onSuccess. Inflation always goes through inflateBinding, which tags
 * the root with this presenter's hash code.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.ui.binding.ActivationBinding
import cs.BasePresenter
import cs.HostActivity
import cs.LoaderPresenter
import cs.VisibilityListener
import ds.ActionButton
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.d_2
import tech.skot.view.extensions.setDebouncedClick
import tech.skot.core.components.bindTo
import tech.skot.view.live.a

class GeolocRequestScreen(override val visibilityListener: VisibilityListener, val activateButton: ActionButton, val loader : LoaderPresenter,  val snackbar: f_2, val onTapDoNotAllow: () -> Unit): BasePresenter(),  CardWithPaymentViewModel {

    /**
     * Wraps the exception passed to showError so the holder's observer receives it unchanged.
     */
    data class AskEnableLocationData(val exception: Exception)

    val askEnableLocationEvents = d_2<AskEnableLocationData>()
    val doneEvents = d_2<Unit>()

    override val layoutId: Int? = R.layout.on_boarding_request_geoloc_screen

    override val activityClass = BaseActivity::class.java

    /**
     * The cast requires the binding to be an ActivationBinding. Each bound child goes into
     * binders, so the holder keeps every binding it made for this view.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): SponsorshipScreenHolder {
        binding as ActivationBinding
        return SponsorshipScreenHolder(this, activity, fragment, binding).apply {

            binders.add(activateButton.bindTo(activity, fragment, binding.activateButton))
            binders.add(loader.bindTo(activity, fragment, binding.loader.root))
            binders.add(snackbar.bindTo(activity, fragment, binding.root))

            // This tap calls onTapDoNotAllow directly and never passes through the event fields.
            binding.doNotAllowButton.setDebouncedClick(onTapDoNotAllow, true, 500L)

            // showError and notifyDone on this presenter only push into these two streams. The
            // bound view reacts here, with its onError and onSuccess.
            observe(askEnableLocationEvents) { event ->
                onError(event.exception)
            }

            observe(doneEvents) { event ->
                onSuccess()
            }
        }
    }

    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivationBinding {
        // The view is always inflated unattached and then added by hand. When attachToParent is
        // true but parent is null, the view stays detached and no error is raised.
        val view = layoutInflater.inflate(R.layout.on_boarding_request_geoloc_screen, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        val binding = ActivationBinding.bind(view)
        // The root is tagged with this proxy's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(inflater: LayoutInflater): ActivationBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): ActivationBinding {
        return inflateBinding(inflater, parent, true)
    }

    /**
     * Binding an existing view skips inflateBinding, so such a root does not get the hash code
     * tag.
     */
    override fun bindView(view: View): ActivationBinding {
        return ActivationBinding.bind(view)
    }

    /**
     * The exception reaches onError only after createHolder has made a holder that observes
     * askEnableLocationEvents.
     */
    override fun showError(exception: Exception){
        askEnableLocationEvents.a(AskEnableLocationData(exception))
    }

    override fun notifyDone() {
        doneEvents.a(Unit)
    }


    override fun release() {
    }
}
