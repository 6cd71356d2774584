/*
 * Builds the card scan screen. It inflates scan_card_screen, creates a ScanCardScreen around the
 * binding, binds the action bar, the manual entry button and the scanner into their slots, and
 * fills the scan text with cardInfo. The three components are held for the factory's whole life.
 * onResume forwards to them in the same order in which they are bound.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui2.ActionBarVC
import core.BasePresenter
import core.BasePriceViewModel
import core.HostActivity
import core.VisibilityListener
import app.ui.binding.ScanCardBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import inputs.ActionButton
import app.scanner.BarcodeScannerFactory

class ScanCardScreenFactory(visibilityListener: VisibilityListener, private val actionBar: ActionBarVC, private val manualEntryButton: ActionButton, private val scanner: BarcodeScannerFactory, private val cardInfo: String) : BasePresenter(), ScanCardView {
    override val activityClass: Class<BaseActivity> = BaseActivity::class.java
    override val layoutId: Int = R.layout.scan_card_screen
    override val visibilityListener: VisibilityListener? = visibilityListener

    override fun createBinding(layoutInflater: LayoutInflater) = inflateScanCardScreen(layoutInflater, null, false)

    /**
     * Casts to ScanCardBinding. A binding of any other type throws a ClassCastException.
     */
    override fun createScreen(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BasePriceViewModel<*> = createScreen(activity, fragment, binding as ScanCardBinding)

    override fun createView(activity: HostActivity, fragment: Fragment?, binding: Any) = createScreen(activity, fragment, binding as ScanCardBinding)

    fun createScreen(activity: HostActivity, fragment: Fragment?, binding: ScanCardBinding): ScanCardScreen {
        val screen: ScanCardScreen = ScanCardScreen(this, activity, fragment, binding)
        screen.subViews().add(this.actionBar.bindTo(activity, fragment, binding.actionBar))
        screen.subViews().add(this.manualEntryButton.bindTo(activity, fragment, binding.manualEntryButton))
        screen.subViews().add(this.scanner.bindTo(activity, fragment, binding.scanner))
        // The text is set once, when the screen is created. Because cardInfo is a fixed String,
        // the shown text never changes afterwards.
        screen.binding.scanCardText.setText(this.cardInfo)
        return screen
    }

    fun inflateScanCardScreen(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ScanCardBinding {
        // The view is inflated unattached and added by hand only when attachToRoot is true. In
        // that case a null viewGroup makes the !! throw.
        val view: View = layoutInflater.inflate(R.layout.scan_card_screen, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(view)
        }
        val vb: ScanCardBinding = ScanCardBinding.bind(view)
        // Tags the root view with this factory's hashCode.
        vb.getRoot().setTag(hashCode())
        return vb
    }

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup) = inflateScanCardScreen(layoutInflater, viewGroup, true)

    override fun onResume() {
        this.actionBar.onResume()
        this.manualEntryButton.onResume()
        this.scanner.onResume()
    }

    override fun bindView(view: View) = ScanCardBinding.bind(view)
}
