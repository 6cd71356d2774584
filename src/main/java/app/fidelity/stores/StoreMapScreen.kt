/*
 * Presenter for the store map screen: it owns seven child components, binds each to its slot in
 * StoreMapBinding, and releases them together. Screen events arrive through the StoreMapEvents
 * overrides, which send data into private event fields; the holder created in bindTo observes
 * those fields and acts on the views. The onboarding flag is a delegated property, so setting
 * onBoardingMode after binding also updates the header and the later button.
 */
package app.fidelity.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.base.LoaderPresenter
import app.base.VisibilityListener
import app.storemap.StoreMapCard
import app.ui.binding.StoreMapBinding
import app.ui.components.ButtonComponent
import app.ui.components.SearchFieldComponent
import app.ui.utils.onClickDebounced
import app.ui.utils.setVisible
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import mapview.MapComponent
import tech.skot.libraries.map.SKMapView
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2

class StoreMapScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val clearButton: ButtonComponent,
    val loader: LoaderPresenter,
    val mapView: MapComponent,
    val myLocationButton: ButtonComponent,
    val searchField: SearchFieldComponent,
    val storeMapCard: StoreMapCard,
    val onTapSkip: () -> Unit,
    onBoardingMode: Boolean
) : BasePresenter<StoreMapBinding>(),
    StoreMapEvents {

    /**
     * Backs onBoardingMode; bindTo observes it to show or hide the onboarding header and the later
     * button.
     */
    private val onBoardingModeLD = a_2<Boolean>(onBoardingMode)
    var onBoardingMode: Boolean by onBoardingModeLD

    /**
     * One-shot events read with observeMessage in bindTo: focus request, location error and
     * location success.
     */
    private val searchFocusEvent = d_2<Unit>()
    private val askEnableLocationEvent = d_2<AskEnableLocationData>()
    private val myLocationEvent = d_2<Unit>()

    override val layoutId: Int = R.layout.store_map_screen

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * Releases the same seven children that bindTo binds; a new child must be added to both.
     */
    override fun release() {
        actionBar.release()
        clearButton.release()
        loader.release()
        mapView.release()
        myLocationButton.release()
        searchField.release()
        storeMapCard.release()
    }

    override fun bindTo(activity: HostActivity, fragment: Fragment?, binding: StoreMapBinding): StoreMapHolder {
        // The map is bound first and cast to SKMapView because StoreMapHolder takes the
        // concrete map view. The cast throws if bindToView returns any other type.
        val mapViewImpl = mapView.bindToView(activity, fragment, binding.mapView) as SKMapView
        return StoreMapHolder(this, activity, fragment, binding, mapViewImpl).apply {
            subViews.add(mapViewImpl)
            subViews.add(actionBar.bindToView(activity, fragment, binding.actionBar))
            subViews.add(clearButton.bindToView(activity, fragment, binding.clearButton))
            subViews.add(loader.bindToView(activity, fragment, binding.loader.root))
            subViews.add(myLocationButton.bindToView(activity, fragment, binding.myLocationButton))
            subViews.add(searchField.bindToView(activity, fragment, searchField.bindingOf(binding.searchField)))
            subViews.add(storeMapCard.bindToView(activity, fragment, binding.storeMapCard))

            // The later button runs onTapSkip through onClickDebounced; it is visible only in
            // onboarding mode, per the observer below.
            binding.laterButton.onClickDebounced(onTapSkip, true, 500L)

            observe(onBoardingModeLD) { onBoardingMode: Boolean ->
                binding.onBoardingHeader.setVisible(onBoardingMode)
                binding.laterButton.setVisible(onBoardingMode)
            }
            observeMessage(searchFocusEvent) {
                binding.imageView.requestFocus()
            }
            // Location errors reach the holder's onError with the wrapped exception.
            observeMessage(askEnableLocationEvent) { data: AskEnableLocationData ->
                onError(data.exception)
            }
            observeMessage(myLocationEvent) {
                onSuccess()
            }
        }
    }

    /**
     * Inflates without attaching, then adds the view by hand when asked; with attachToParent true,
     * a null parent throws on parent!!. The root is tagged with this presenter's hashCode.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StoreMapBinding {
        val view = layoutInflater.inflate(R.layout.store_map_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = StoreMapBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * With no parent, the binding's root is left detached.
     */
    override fun inflate(layoutInflater: LayoutInflater): StoreMapBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): StoreMapBinding {
        return inflateBinding(layoutInflater, parent, true)
    }

    override fun bindingOf(view: View): StoreMapBinding {
        return StoreMapBinding.bind(view)
    }

    /**
     * Map ready leads, through searchFocusEvent, to focus on imageView.
     */
    override fun onMapReady() {
        searchFocusEvent.a(Unit)
    }

    /**
     * Wraps the exception so the holder's observer can pass it on to its own onError.
     */
    override fun onError(exception: Exception) {
        askEnableLocationEvent.a(AskEnableLocationData(exception))
    }

    override fun onSuccess() {
        myLocationEvent.a(Unit)
    }

    /** Tells the user that no position can be had (the location service gives none). */
    fun showLocationUnavailable() = onError(IllegalStateException("No position available"))

    /**
     * Carries the failure from onError to the bound holder.
     */
    data class AskEnableLocationData(
        val exception: Exception
    )
}
