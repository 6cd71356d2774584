/*
 * Holds the store details screen's state and, in bindTo, creates a StoreDetailsDelegate for an
 * inflated StoreDetailBinding, binds each sub-component to its part of the layout, and attaches
 * observers. The favorite flag and the store data are observable properties drawn by
 * FavoriteButtonBinder and StoreDataBinder. Phone and navigation requests are posted as messages,
 * which PhoneCallHandler and NavigationHandler pass back to the delegate. Inflation must come
 * first, since bindTo takes the binding it produces.
 */
package app.fidelity.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.Alert
import app.ui.binding.StoreDetailBinding
import app.ui2.ActionBarVC
import app.widget.setOnClick
import components.ActionButton
import components.ButtonComponent
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.ContentFactory
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2

class StoreDetailsScreenVC(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val hours: ContentFactory,
    private val loader: LoaderPresenter,
    private val makeFavoriteButton: ActionButton,
    private val navigateToButton: ButtonComponent,
    private val phoneButton: ButtonComponent,
    private val services: ContentFactory,
    private val onTapCatalog: () -> Unit
    ) : StoreDetailsView, BasePresenter<StoreDetailBinding>() {

    /**
     * The displayIsFavoriteLabel property reads and writes through this holder, which starts as
     * false; the FavoriteButtonBinder attached in bindTo switches the two favorite buttons
     * whenever it is set.
     */
    private val displayIsFavoriteLabelLD = a_2(false)
    override var displayIsFavoriteLabel: Boolean by displayIsFavoriteLabelLD

    /**
     * Starts as null, which StoreDataBinder ignores, so the store views keep their inflated
     * content until data is set.
     */
    private val storeDataLD = a_2<StoreDetailsView.StoreData?>(null)
    override var storeData: StoreDetailsView.StoreData? by storeDataLD


    /**
     * Phone-number requests are observed in bindTo through observeMessage, while the two
     * properties above use observe.
     */
    private val callPhoneNumber = d_2<CallPhoneNumberData>()

    data class CallPhoneNumberData(val phoneNumber: String)

    /**
     * Nothing is dialled here: the number is wrapped and posted, and PhoneCallHandler hands it to
     * the delegate's onAddressSelected.
     */
    override fun onAddressSelected(phoneNumber: String) {
        callPhoneNumber.a(CallPhoneNumberData(phoneNumber))
    }

    private val openNavigation = d_2<OpenNavigationData>()

    data class OpenNavigationData(val latLng: Pair<Double, Double>)

    /**
     * Same pattern as above: NavigationHandler passes these coordinates to the delegate's
     * onLocationChanged.
     */
    override fun onLocationChanged(latLng: Pair<Double, Double>) {
        openNavigation.a(OpenNavigationData(latLng))
    }

    override val layoutId = R.layout.store_details_screen

    /**
     * Each call builds a new delegate and collects every bound sub-component in its subViews, then
     * attaches the observers after all sub-components are bound.
     */
    override fun bindTo(activity: HostActivity, fragment: Fragment?, binding: StoreDetailBinding): StoreDetailsDelegate {
        val view = StoreDetailsDelegate(this, activity, fragment, binding)
        view.subViews.add(actionBar.bindToView(activity, fragment, binding.actionBar))
        view.subViews.add(alert.bindToView(activity, fragment, Unit))
        view.subViews.add(hours.bindToView(activity, fragment, binding.hours))
        view.subViews.add(loader.bindToView(activity, fragment, binding.loader.root))
        view.subViews.add(makeFavoriteButton.bindToView(activity, fragment, binding.makeFavoriteButton))
        view.subViews.add(navigateToButton.bindToView(activity, fragment, binding.navigateToButton))
        view.subViews.add(phoneButton.bindToView(activity, fragment, binding.phoneButton))
        view.subViews.add(services.bindToView(activity, fragment, binding.services))
        view.binding.catalogContainer.setOnClick(onTapCatalog, true, 500L)
        view.observe(displayIsFavoriteLabelLD, FavoriteButtonBinder(view))
        view.observe(storeDataLD, StoreDataBinder(view))
        view.observeMessage(callPhoneNumber, PhoneCallHandler(view))
        view.observeMessage(openNavigation, NavigationHandler(view))
        return view
    }

    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StoreDetailBinding {
        // Inflates without attaching and adds the view by hand, so parent may be null only when
        // attachToParent is false; otherwise parent!! throws.
        val view = layoutInflater.inflate(R.layout.store_details_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = StoreDetailBinding.bind(view)
        // Tags the root view with this presenter's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(layoutInflater: LayoutInflater) = inflate(layoutInflater, null, false)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) = inflate(layoutInflater, parent, true)

    override fun bindingOf(view: View) = StoreDetailBinding.bind(view)

    override fun getActivityClass() = BaseActivity::class.java

    override fun visibilityListener() = visibilityListener

    fun checkDependencies() {
        // The sub-components need no extra work here.
    }
}
