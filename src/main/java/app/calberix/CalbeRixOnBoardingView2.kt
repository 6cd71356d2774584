/*
 * Presents the onboarding store screen: it holds the child component views it is built with,
 * starts them together, inflates the store layout and binds each child to its part of that layout.
 * After binding, it routes taps on the "see all" controls to the supplied callback. It also
 * redraws the store area whenever `storeState` changes, switching between the store list, a
 * GPS-signal message and a store-not-found message. `start` readies the children, and `bindViews`
 * then attaches them to a given binding and hands the resulting screen back.
 */
package app.calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CalbeRixBinding3 as CalbeRixOnBoardingStoreScreenBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import cs.HostActivity
import cs.ListSpec
import cs.LoaderPresenter
import cs.VisibilityListener
import app.dialog.DialogVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.brirorix.cardselect.SelectCbCardItem
import app.ui2.ActionBarVC
import app.ui2.SettingItemVC
import us.setOnTap
import us.setVisible

class CalbeRixOnBoardingView2(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    override val cardSelectCb: SelectCbCardItem,
    private val dialog: DialogVC,
    private val discoverPaymentItem: SettingItemVC,
    private val loader: LoaderPresenter,
    private val scanStores: ListSpec,
    override val shoppingListItem: SettingItemVC,
    private val snackBar: tech.skot.core.components.presented.f_2,
    private val onTapSeeAllStores: () -> Unit
) : BasePresenter<CalbeRixOnBoardingStoreScreenBinding>(), CalbeRixOnBoardingStoreView {
    /**
     * Holds the store state, beginning at IDLE; `storeState` reads and writes through it, and
     * `bindViews` observes it to redraw the store area.
     */
    private val storeStateLD = tech.skot.view.live.a_2(StoreState.IDLE)
    override var storeState: StoreState by storeStateLD

    override val layoutRes: Int? = R.layout.scan_express_on_boarding_store_screen

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun start() {
        actionBar.start()
        cardSelectCb.start()
        dialog.start()
        discoverPaymentItem.start()
        loader.start()
        scanStores.start()
        shoppingListItem.start()
        snackBar.start()
    }

    /**
     * The layout is always inflated detached; when attaching is asked for, the view is then added
     * to `parent` by hand, so `parent` must be non-null in that case or `!!` throws.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CalbeRixOnBoardingStoreScreenBinding {
        val mainLayout = layoutInflater.inflate(R.layout.scan_express_on_boarding_store_screen, parent, false)

        if (attachToParent) parent!!.addView(mainLayout)

        val binding = CalbeRixOnBoardingStoreScreenBinding.bind(mainLayout)
        // Tags the root with this presenter's hash code, linking the inflated view to this
        // instance.
        binding.root.tag = hashCode()

        return binding
    }

    override fun inflate(layoutInflater: LayoutInflater) = inflateBinding(layoutInflater, null, false)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup?) =
        inflateBinding(layoutInflater, parent, true)

    override fun bindingOf(view: View) = CalbeRixOnBoardingStoreScreenBinding.bind(view)

    override fun bindViews(activity: HostActivity, fragmentInstance: Fragment?,
                           binding: CalbeRixOnBoardingStoreScreenBinding
    ): CalbeRixOnBoardingStoreScreen {
        // Each child binding is collected in `bindings`; the dialog binds with `Unit` since it has
        // no view in this layout, and the snack bar binds to the root.
        return CalbeRixOnBoardingStoreScreen(this, activity, fragmentInstance, binding).apply {
            bindings.add(actionBar.bind(activity, fragmentInstance, binding.actionBar))
            bindings.add(cardSelectCb.bind(activity, fragmentInstance, binding.cardSelectCb))
            bindings.add(dialog.bind(activity, fragmentInstance, Unit))
            bindings.add(discoverPaymentItem.bind(activity, fragmentInstance, binding.discoverPaymentItem))
            bindings.add(loader.bind(activity, fragmentInstance, binding.loader.root))
            bindings.add(scanStores.bind(activity, fragmentInstance, binding.scanStores))
            bindings.add(shoppingListItem.bind(activity, fragmentInstance, binding.shoppingListItem))
            bindings.add(snackBar.bind(activity, fragmentInstance, binding.root))

            // The "see all" text and its arrow share one callback, so either tap has the same
            // effect.
            val onSeeMore = onTapSeeAllStores
            setOnTap(binding.tvSeeAll, onSeeMore, true, 500)
            setOnTap(binding.ivArrowSeeAll, onSeeMore, true, 500)

            // IDLE only hides the enclosing container and leaves the inner views as last set.
            // Every other state sets all five inner views, so no view from an earlier state stays
            // shown: LOADING shows only the GPS signal, LOADED only the store list and NOT_FOUND
            // only the not-found icon and text.
            observe(storeStateLD) {
                when (it) {
                    StoreState.IDLE -> {
                        binding.calbeRixConstraintLayout.setVisible(false)
                    }
                    StoreState.LOADING -> {
                        binding.scanStores.setVisible(false)
                        binding.ivSignalGps.setVisible(true)
                        binding.tvSignalGps.setVisible(true)
                        binding.ivStoreNotFound.setVisible(false)
                        binding.tvStoreNotFound.setVisible(false)
                        binding.calbeRixConstraintLayout.setVisible(true)
                    }
                    StoreState.LOADED -> {
                        binding.scanStores.setVisible(true)
                        binding.ivSignalGps.setVisible(false)
                        binding.tvSignalGps.setVisible(false)
                        binding.ivStoreNotFound.setVisible(false)
                        binding.tvStoreNotFound.setVisible(false)
                        binding.calbeRixConstraintLayout.setVisible(true)
                    }
                    StoreState.NOT_FOUND -> {
                        binding.scanStores.setVisible(false)
                        binding.ivSignalGps.setVisible(false)
                        binding.tvSignalGps.setVisible(false)
                        binding.ivStoreNotFound.setVisible(true)
                        binding.tvStoreNotFound.setVisible(true)
                        binding.calbeRixConstraintLayout.setVisible(true)
                    }
                }
            }
        }
    }
}
