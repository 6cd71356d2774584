/*
 * Shows the end-of-trip checkout layout and draws a voucher code as a barcode once showVoucherCode
 * supplies one. The code is kept in an observed holder. bindComponents wraps the binding in a
 * BrdPaymentScreen and adds one binder per sub-component. On each code change it either hides the
 * barcode card and image or renders the barcode and passes the bitmap on through a BitmapSetter.
 */
package calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.base.BaseScreen
import app.base.HostActivity
import app.base.LoaderPresenter
import app.base.VisibilityListener
import app.components.ActionButton
import app.dialog.Alert
import app.dialog.DialogVC
import app.ui.binding.BarcodeScreenBinding
import app.ui2.ActionBarVC
import app.utils.setDisplayed
import app.widget.BarCodeUtils
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2

// Screen view bound to the end-of-trip checkout layout
class CalbeRixEndTripScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val alert: Alert,
    val continueButton: ActionButton,
    val dialog: DialogVC,
    val loader: LoaderPresenter,
    val snackBar: f_2
) : BaseScreen<BarcodeScreenBinding>(), VoucherCodeView {

    /**
     * Releases the same six sub-components that bindComponents binds. Add or remove one in both
     * places.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        continueButton.release()
        dialog.release()
        loader.release()
        snackBar.release()
    }

    // Define screen-specific parameters
    override val layoutId: Int = R.layout.scan_express_end_trip_caisse_screen
    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    // Define Code as a LiveData property
    private val codeLD = a_2<String?>(null)
    /**
     * Starts as null, so the barcode card stays hidden until a non-empty code is set.
     */
    var code: String? by codeLD

    /**
     * Only stores the code. The barcode is redrawn by the codeLD observer registered in
     * bindComponents, not here.
     */
    override fun showVoucherCode(code: String?) {
        this.code = code
    }

    // Define the inflateBinding function to bind views with the layout
    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): BarcodeScreenBinding {
        // The view is inflated unattached and added by hand afterwards. When attachToRoot is true,
        // parent must be non-null, or the !! throws.
        val view = inflater.inflate(R.layout.scan_express_end_trip_caisse_screen, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val binding = BarcodeScreenBinding.bind(view)

        // Set tag for the root view
        binding.root.setTag(hashCode())

        return binding
    }

    // Binds the sub-components and the observers to the inflated view
    override fun bindComponents(
        activity: HostActivity,
        fragment: Fragment?,
        brdPaymentScreenBinding: BarcodeScreenBinding
    ): BrdPaymentScreen {
        val brdPaymentScreenVC = BrdPaymentScreen(
            this,
            activity,
            fragment = fragment,
            brdPaymentScreenBinding
        )

        // Bind components
        brdPaymentScreenVC.binders.add(actionBar.createBinder(activity, fragment, brdPaymentScreenBinding.actionBar))
        brdPaymentScreenVC.binders.add(alert.createBinder(activity, fragment, Unit))
        brdPaymentScreenVC.binders.add(continueButton.createBinder(activity, fragment, brdPaymentScreenBinding.continueButton))
        brdPaymentScreenVC.binders.add(dialog.createBinder(activity, fragment, Unit))
        brdPaymentScreenVC.binders.add(loader.createBinder(activity, fragment, brdPaymentScreenBinding.loader.root))
        // The snackBar binds to the binding's root view rather than a dedicated child.
        brdPaymentScreenVC.binders.add(snackBar.createBinder(activity, fragment, brdPaymentScreenBinding.root))

        // Observe LiveData changes
        brdPaymentScreenVC.observe(codeLD) { code ->
            brdPaymentScreenBinding.barcodeCardView.setDisplayed(!code.isNullOrEmpty())
            // An empty string counts as no code, the same as null. For example, "" hides both the
            // card and the barcode view, while "123" shows them and passes "123" to showBarCode.
            with(brdPaymentScreenBinding.barcode) {
                if (code.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // The BitmapSetter built on brdPaymentScreenVC is the onBitmap callback, so
                    // the rendered bitmap goes through that screen object rather than being set on
                    // the view here.
                    BarCodeUtils.showBarCode(this, code = code, onBitmap = BitmapSetter(brdPaymentScreenVC))
                }
            }
        }

        return brdPaymentScreenVC
    }


    override fun bindView(view: View): BarcodeScreenBinding = BarcodeScreenBinding.bind(view)
    override fun createBinding(inflater: LayoutInflater) = inflateBinding(
        inflater = inflater,
        parent = null,
        attachToRoot = false
    )

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): BarcodeScreenBinding =
        inflateBinding(inflater, parent, true)
}
