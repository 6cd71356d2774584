/*
 * Defines the scan screen's view proxy, which inflates the scan layout into a binding. When bound
 * to a host activity, it builds the screen view and one child view each for the action bar, the
 * manual entry button, the scanner and the snack bar. Inflation comes detached or added to a given
 * parent, and both paths share one helper.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import buttons.ActionButton
import app.ui2.ActionBarVC
import core.HostActivity
import core.ScreenViewProxy
import core.VisibilityListener
import app.ui.binding.ScanCardBinding2 as ScanEANScreenBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import app.scanner.BarcodeScannerFactory
import tech.skot.core.components.presented.SKSnackBarView
import tech.skot.core.components.presented.f_2

class ScanEanScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val manualEntryButton: ActionButton,
    val scanner: BarcodeScannerFactory,
    val snackBar: f_2,
) : ScreenViewProxy<ScanEANScreenBinding>(), ScanEanScreenVC {
    override val layoutId = R.layout.scan_e_a_n_screen

    /**
     * Nothing is released on recycle.
     */
    override fun onRecycle() {
    }

    override fun bindTo(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ScanEANScreenBinding
    ): ScanEanScreenView {
        // The snack bar view is built first because the screen view's constructor takes it. It
        // also joins the subviews, while each other component is bound to its own slot in the
        // binding.
        val snackBarView = snackBar.t5(activity, fragment, binding.root) as SKSnackBarView
        val view = ScanEanScreenView(this, activity, fragment, binding, snackBarView)
        view.subviews.add(snackBarView)
        view.subviews.add(actionBar.t5(activity, fragment, binding.actionBar))
        view.subviews.add(manualEntryButton.t5(activity, fragment, binding.manualEntryButton))
        view.subviews.add(scanner.t5(activity, fragment, binding.scanner))
        return view
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScanEANScreenBinding {
        // Inflating with attachToParent false returns the layout root itself. When attaching is
        // requested, the view is added by hand, and a null parent then throws.
        val view = layoutInflater.inflate(R.layout.scan_e_a_n_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = ScanEANScreenBinding.bind(view)
        // Marks the root with this proxy's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override val activityClass = BaseActivity::class.java

    override fun inflate(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun bindingOf(view: View) = ScanEANScreenBinding.bind(view)

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup?) = inflateBinding(inflater, parent, true)
}

/** The scan screen's view, as the screen builds it: its action bar turns dark rose after 12 s (SnackBarPresenterView). */
typealias ScanEanScreenView = SnackBarPresenterView
