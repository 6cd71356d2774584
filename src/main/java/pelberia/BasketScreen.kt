/*
 * Presents the basket screen. The layout is inflated or bound into a BasketBinding, and bindScreen
 * wraps it in a BasketTotalScreenHolder. The holder gets the alert, loader, dialogs, product list,
 * recap and snackbar, plus three tap callbacks and pull-to-refresh. A pull runs the injected
 * swipeToRefresh callback, and the spinner stays up until refresh() posts to a live value whose
 * observer clears it.
 */
package pelberia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.BasePresenter
import app.core.HostActivity
import app.core.ListSpec
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.extensions.setOnClick
import app.calberix.recap.RecapPresenter
import app.ui.binding.BasketBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.dialog.Alert
import app.dialog.BottomSheet
import app.dialog.DialogVC
import com.ei.mp.sdkv2.internal.SwipeRefreshListener
import tech.skot.core.components.presented.SnackbarPresenter
import tech.skot.view.live.LifecycleLiveData

internal class BasketScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    val alert: Alert,
    val basketLoader: LoaderPresenter,
    val bottomSheet: BottomSheet,
    val dialog: DialogVC,
    val products: ListSpec,
    val recapPanier: RecapPresenter,
    val snackbar: SnackbarPresenter,
    val onTapCancelBasket: () -> Unit,
    val onTapCheckout: () -> Unit,
    val onTapScan: () -> Unit,
    val swipeToRefresh: () -> Unit,

    ) : BasePresenter<BasketBinding>(), RefreshableScreen {
    /**
     * Carries no data; each posted Unit is only a signal, consumed by the observer set up in
     * bindScreen.
     */
    private val refresh = LifecycleLiveData<Unit>(0)
    /**
     * Only the product list and the recap are cleared; the other components keep their state.
     */
    override fun reset() {
        products.reset()
        recapPanier.reset()
    }

    override val layoutId: Int = R.layout.scan_express_basket_product_screen
    override fun getVisibilityListener(): VisibilityListener? = visibilityListener

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    /**
     * Adds the view to parent by hand only when attach is true, which needs a non-null parent
     * because of parent!!.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): BasketBinding =
        layoutInflater.inflate(R.layout.scan_express_basket_product_screen, parent, false).let { view ->
            if (attach) parent!!.addView(view)

            BasketBinding.bind(view).apply {
                // the root is tagged with the screen's own hash code
                root.tag = this@BasketScreen.hashCode()
            }
        }

    override fun createBinding(layoutInflater: LayoutInflater): BasketBinding =
        inflateBinding(layoutInflater, null, false)

    override fun inflateInto(layoutInflater: LayoutInflater, parent: ViewGroup?): BasketBinding =
        inflateBinding(layoutInflater, parent, true)

    override fun bindView(view: View): BasketBinding = BasketBinding.bind(view)

    /**
     * Posts one signal to refresh. Only an observer registered in bindScreen reacts to it, so the
     * spinner is hidden only once a screen holder has been bound.
     */
    override fun refresh() = refresh.postValue(Unit)

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: BasketBinding,
    ): BasketTotalScreenHolder =
        BasketTotalScreenHolder(this, activity, fragment, binding).apply {
            children.add(alert.attach(activity, fragment, Unit))
            children.add(basketLoader.attach(activity, fragment, binding.basketLoader.root))
            children.add(bottomSheet.attach(activity, fragment, Unit))
            children.add(dialog.attach(activity, fragment, Unit))

            children.add(products.attach(activity, fragment, binding.products))
            children.add(recapPanier.attach(activity, fragment, binding.recapPanier))

            // The snackbar is given the root view as its host rather than a dedicated child view.
            children.add(snackbar.attach(activity, fragment, binding.root))

            binding.tvClearBasket.setOnClick(onTapCancelBasket, true, 500L)
            binding.btnCheckout.setOnClick(onTapCheckout, true, 500L)
            binding.ivScanButton.setOnClick(onTapScan, true, 500L)

            // SwipeRefreshListener adapts the injected callback, so a pull calls swipeToRefresh
            // and leaves isRefreshing true until refresh() is called.
            binding.swipeToRefresh.setOnRefreshListener(SwipeRefreshListener(swipeToRefresh))
            // stop the pull-to-refresh spinner whenever a refresh is posted
            observe(refresh) {
                binding.swipeToRefresh.isRefreshing = false
            }
        }

}
