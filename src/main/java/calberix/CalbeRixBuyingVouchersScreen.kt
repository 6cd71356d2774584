/*
 * Binds the voucher purchase layout to its sub-components and to two observed properties that the
 * model sets through the PaymentBarcodeView methods of its VC interface. inflateBinding builds the
 * CartPageBinding. bindComponents wraps it in an OverlayScreen, adds one binder per sub-component
 * and observes the list-overlay flag and the overlap-block state. release frees the same seven
 * sub-components. The model drives the view only by writing listOverlayVisible and overLapBlock:
 * setLoading toggles the list overlay, and setState picks which overlap banner shows, with which
 * tint and button action.
 */
package calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.base.BaseScreen
import app.base.HostActivity
import app.base.ListSpec
import app.base.LoaderPresenter
import app.base.VisibilityListener
import app.components.ActionButton
import app.core.applyTint
import app.dialog.Alert
import app.dialog.DialogVC
import app.calberix.recap.RecapPanier
import app.ui.binding.CartPageBinding
import app.ui2.ActionBarVC
import app.utils.setButton
import app.utils.setVisible
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import calberix.PaymentBarcodeView.ScreenState as OverLapBlock
import tech.skot.core.components.SKScreenVC
import tech.skot.view.live.a_2

// Screen view bound to the voucher buying layout
class CalbeRixBuyingVouchersScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val alert: Alert,
    override val continueButton: ActionButton,
    val dialog: DialogVC,
    val list: ListSpec,
    val recapPanier: RecapPanier,
    val voucherLoader: LoaderPresenter
) : BaseScreen<CartPageBinding>(), CalbeRixBuyingVouchersScreenVC {

    /**
     * There is one release call per constructor component, matching the seven binders added in
     * bindComponents. A component added to the constructor needs both.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        continueButton.release()
        dialog.release()
        list.release()
        recapPanier.release()
        voucherLoader.release()
    }

    // Define screen-specific parameters
    override val layoutId: Int = R.layout.scan_express_buying_vouchers_screen
    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * Backing holder for listOverlayVisible. The property delegates to it, and bindComponents
     * observes it to show or hide listOverLay.
     */
    private val listOverlayVisibleLD = a_2(false)
    override var listOverlayVisible: Boolean by listOverlayVisibleLD

    /**
     * Starts as null, which the observer handles in its else branch by hiding the background and
     * both banners.
     */
    private val overLapBlockLD = a_2<OverLapBlock?>(null)
    override var overLapBlock: OverLapBlock? by overLapBlockLD


    // Define the inflateBinding function to bind views with the layout
    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): CartPageBinding {
        // The view is inflated unattached and added by hand afterwards. When attachToRoot is true,
        // parent must be non-null, or the !! throws.
        val view = inflater.inflate(R.layout.scan_express_buying_vouchers_screen, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val binding = CartPageBinding.bind(view)

        // Set tag for the root view
        binding.root.setTag(hashCode())

        return binding
    }

    // Binds the sub-components and the observers to the inflated view
    override fun bindComponents(
        activity: HostActivity,
        fragment: Fragment?,
        cartPageBinding: CartPageBinding
    ): OverlayScreen {
        // overlayScreenVC.color, read by the overlap observer, supplies the default tint for the
        // banners.
        val overlayScreenVC = OverlayScreen(
            this,
            activity,
            fragment = fragment,
            cartPageBinding
        )

        // Bind components
        overlayScreenVC.binders.add(actionBar.createBinder(activity, fragment, cartPageBinding.actionBar))
        // Alert and dialog bind with Unit instead of a view from the binding.
        overlayScreenVC.binders.add(alert.createBinder(activity, fragment, Unit))
        overlayScreenVC.binders.add(continueButton.createBinder(activity, fragment, cartPageBinding.continueButton))
        overlayScreenVC.binders.add(dialog.createBinder(activity, fragment, Unit))
        overlayScreenVC.binders.add(list.createBinder(activity, fragment, cartPageBinding.list))
        overlayScreenVC.binders.add(recapPanier.createBinder(activity, fragment, cartPageBinding.recapPanier))
        overlayScreenVC.binders.add(voucherLoader.createBinder(activity, fragment, cartPageBinding.voucherLoader.root))

        // Observe LiveData changes
        overlayScreenVC.observe(listOverlayVisibleLD) { visible ->
            cartPageBinding.listOverLay.setVisible(visible)
        }
        // Each emission first resets both banners. The activated banner and the background get the
        // screen's default color, and both buttons get a null action. This keeps the tint or
        // action from the previous state out of the next one.
        overlayScreenVC.observe(overLapBlockLD) { state ->
            val screen = cartPageBinding
            val color = overlayScreenVC.color

            screen.boxOverlapBrdActivated.apply {
                this.root.applyTint(color)
                screen.boxBackgroundOverlap.applyTint(color)
                button.setButton(null, true, 500L)
            }
            screen.boxOverlapBrdDisactivated.apply {
                button.setButton(null, true, 500L)
            }

            val activatedOverlay = screen.boxOverlapBrdActivated.root
            val disactivatedOverlay = screen.boxOverlapBrdDisactivated.root


            when (state) {
                is OverLapBlock.ColoredState -> {
                    // ColoredState tints only the activated banner with its own color. The
                    // background keeps the default tint from the reset above. Only the activated
                    // banner's button receives state.action.
                    activatedOverlay.applyTint(state.color)
                    cartPageBinding.boxBackgroundOverlap.setVisible(true)
                    activatedOverlay.setVisible(true)
                    disactivatedOverlay.setVisible(false)
                    screen.boxOverlapBrdActivated.button.setButton(state.action, true, 500L)
                }

                is OverLapBlock.OverlayState -> {
                    // OverlayState tints the background instead and shows the deactivated banner,
                    // whose button receives state.action. The activated banner stays hidden with
                    // its default tint.
                    cartPageBinding.boxBackgroundOverlap.setVisible(true)
                    cartPageBinding.boxBackgroundOverlap.applyTint(state.color)
                    activatedOverlay.setVisible(false)
                    disactivatedOverlay.setVisible(true)
                    screen.boxOverlapBrdDisactivated.button.setButton(state.action, true, 500L)
                }

                else -> {
                    // Reached for null, the initial value, and for any other state type. It hides
                    // the background and both banners.
                    cartPageBinding.boxBackgroundOverlap.setVisible(false)
                    activatedOverlay.setVisible(false)
                    disactivatedOverlay.setVisible(false)
                }
            }
        }



        return overlayScreenVC
    }

    /**
     * bindView binds an existing view without inflating or tagging it. createBinding inflates
     * unattached, and inflateInto attaches to the given parent.
     */
    override fun bindView(view: View): CartPageBinding = CartPageBinding.bind(view)
    override fun createBinding(inflater: LayoutInflater) = inflateBinding(
        inflater = inflater,
        parent = null,
        attachToRoot = false
    )

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): CartPageBinding =
        inflateBinding(inflater, parent, true)
}

/** What the voucher purchase screen's model asks of its view: its button, the list overlay and the overlap block. */
interface CalbeRixBuyingVouchersScreenVC : SKScreenVC, PaymentBarcodeView {
    val continueButton: ActionButton
    var listOverlayVisible: Boolean
    var overLapBlock: OverLapBlock?

    // The vouchers screen's reads and writes (PaymentBarcodeView): the button, the list's overlay
    // while an offer is clipped, and the offer's banner.
    override fun getBarcodeState() = continueButton
    override fun getState() = overLapBlock
    override fun setLoading(isLoading: Boolean) { listOverlayVisible = isLoading }
    override fun setState(screenState: OverLapBlock?) { overLapBlock = screenState }
}

// The voucher page binding's views under the names this screen reads them by.
private val CartPageBinding.actionBar get() = toolbar
private val CartPageBinding.recapPanier get() = recap
private val CartPageBinding.listOverLay get() = listOverlay
private val CartPageBinding.boxOverlapBrdActivated get() = activatedOverlay
private val CartPageBinding.boxBackgroundOverlap get() = overlapBackground
