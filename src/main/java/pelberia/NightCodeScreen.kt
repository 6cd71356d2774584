/*
 * Shows a fixed barcode value both as an image and as text, with an action bar and a close button.
 * inflateView builds the BarcodeBinding. bindViews then creates a NightCodeActionBarHolder,
 * attaches the action bar as a child, renders the barcode with a callback that receives the
 * holder, and wires the close button to onTapClose. The framework's inflate, find and bind entry
 * points all route to these two methods, and releaseViews hands off to the action bar.
 */
package pelberia

import app.widget.BarCodeUtils.showBarCode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BarcodeBinding
import cs.BasePresenter
import cs.HostActivity
import cs.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.ui2.ActionBarVC
import us.setOnClick

/**
 * Screen displaying a barcode in night mode for scanning.
 *
 * Provides a close button to dismiss the barcode display.
 */
class NightCodeScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val onTapClose: () -> Unit,
) : tech.skot.core.components.SKScreenViewProxy<BarcodeBinding>(), CalbeRixErrorView {
    override val activityClass get() = BaseActivity::class.java
    override val layoutRes = R.layout.scan_express_night_code_screen

    /**
     * The same constant feeds both the rendered barcode and the visible text, so the two always
     * match.
     */
    private val barcodeValue = "0000201119679"

    override fun releaseViews() = actionBar.releaseViews()

    override fun bindViews(activity: HostActivity, fragment: Fragment?, binding: BarcodeBinding): NightCodeActionBarHolder {

        val viewModel = NightCodeActionBarHolder(this, activity, fragment, binding)
        // The action bar's holder joins the children list of this screen's holder.
        viewModel.children.add(actionBar.attach(activity, fragment, binding.actionBar))

        // Rendering receives a BitmapUpdateLambda built on the holder, which links the result back
        // to this binding.
        showBarCode(binding.barCode, barcodeValue, BitmapUpdateLambda(viewModel))
        binding.codeText.text = barcodeValue
        binding.btnClose.setOnClick(onTapClose, true, 500L)
        return viewModel
    }

    fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): BarcodeBinding {
        // Inflated without attaching, and added by hand below; with attachToRoot true, a null
        // container makes the !! throw.
        val view = layoutInflater.inflate(R.layout.scan_express_night_code_screen, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        val binding = BarcodeBinding.bind(view)
        // Tags the root with this screen's hashCode, which links the view to the instance that
        // inflated it.
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflateBinding(inflater: LayoutInflater) = inflateView(inflater, container = null, attachToRoot = false)

    override fun inflateBindingInto(inflater: LayoutInflater, container: ViewGroup?) = inflateView(inflater, container, attachToRoot = true)

    override fun findBinding(view: View) = BarcodeBinding.bind(view)

    /**
     * view must be a BarcodeBinding; any other type throws ClassCastException.
     */
    override fun bindBinding(activity: HostActivity, fragment: Fragment?, view: Any) = bindViews(activity, fragment, view as BarcodeBinding)
}
