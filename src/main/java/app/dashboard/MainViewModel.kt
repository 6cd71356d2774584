/*
 * Builds the main screen's view and connects it to this presenter. createScreenView makes a
 * MainView and adds the views of the alert, tab bar, bottom sheet, dialog, barcode and snack bar
 * components as its delegates. It then subscribes the view to three events and one colour value.
 * Outside calls such as onClick, onInputSubmitted, initialize and setTabBarColor only feed those
 * events or that value, and the observers registered here call the view.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.Alert
import app.dialog.BottomSheet
import app.dialog.DialogVC
import app.tabbar.BottomNav
import app.ui.binding.BottomNavBinding
import components.BasePresenter
import components.HostActivity
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import payment.popin.LyfBarcodeViewModel
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.d_2
import app.core.StyleUtils
import design.ColorTier
import tech.skot.view.live.a_2

/**
 * presenter
 */
class MainViewModel(
    override val visibilityListener: VisibilityListener,
    val alert: Alert,
    val bottomNav: BottomNav,
    val bottomSheet: BottomSheet,
    val dialog: DialogVC,
    val paymentBarCodeGenerator: LyfBarcodeViewModel,
    val snackBar: f_2,
) : tech.skot.core.components.SKScreenViewProxy<BottomNavBinding>(), MainScreenBase {

    override fun createScreenView(hostActivity: HostActivity, fragment: Fragment, main: BottomNavBinding): MainView {
        val mainView = MainView(this, hostActivity, fragment, main)
        mainView.delegates.add(this.alert.createView(hostActivity, fragment, Unit))
        // The tab bar gets the nested bottomNav binding's root, the barcode component gets the web
        // view through its paymentBarCodeGenerator alias, and the snack bar gets the screen root,
        // while the other components get Unit.
        mainView.delegates.add(this.bottomNav.createView(hostActivity, fragment, main.bottomNav.root))
        mainView.delegates.add(this.bottomSheet.createView(hostActivity, fragment, Unit))
        mainView.delegates.add(this.dialog.createView(hostActivity, fragment, Unit))
        mainView.delegates.add(this.paymentBarCodeGenerator.createView(hostActivity, fragment, main.paymentBarCodeGenerator))
        mainView.delegates.add(this.snackBar.createView(hostActivity, fragment, main.root))

        mainView.observeEvent(dismissEvent) {
            mainView.dismissDialogs()
        }

        mainView.observeEvent(openBrowserEvent) {
            mainView.onInputSubmitted(it.url)
        }

        mainView.observeEvent(refreshEvent) {
            mainView.onClick()
        }

        // A null colour, which is the starting value, leaves the tab bar background as the layout
        // sets it; any other tier is resolved against the activity and painted on the view with id
        // tabbar inside the bottom nav.
        mainView.observe(tabBarColorData) { color ->
            color?.let { main.bottomNav.root.findViewById<View>(R.id.tabbar).setBackgroundColor(StyleUtils.resolveColor(it, hostActivity)) }
        }

        return mainView
    }

    //Events triggers
    data class OpenBrowserData(val url: String)

    val dismissEvent: d_2<Unit> = d_2()
    val openBrowserEvent: d_2<OpenBrowserData> = d_2()
    val refreshEvent: d_2<Unit> = d_2()

    /** The tab bar's colour, that the view gives the row of the tabs (not the tabs' pages above it). */
    private val tabBarColorData = a_2<ColorTier?>(null)

    fun setTabBarColor(color: ColorTier) {
        tabBarColorData.value = color
    }

    /** The main screen's first step: the consent dialog, as the dismiss event shows it. */
    fun initialize() = triggerDismiss()

    /**
     * Passes Unit to refreshEvent, whose observer in createScreenView calls the view's onClick.
     */
    override fun onClick() = refreshEvent.a(Unit)

    /**
     * Wraps the string in OpenBrowserData so the observer in createScreenView can read it back as
     * it.url.
     */
    override fun onInputSubmitted(str: String) = openBrowserEvent.a(OpenBrowserData(str))

    //utils
    fun triggerDismiss() {
        dismissEvent.a(Unit)
    }

    override val activityClass = BaseActivity::class.java

    override val layoutId = R.layout.main_screen

    override fun onDestroy() {
        this.alert.javaClass
        this.bottomNav.javaClass
        this.bottomSheet.javaClass
        this.dialog.javaClass
        this.paymentBarCodeGenerator.javaClass
        this.snackBar.javaClass
    }

    override fun inflateBinding(inflater: LayoutInflater) = inflateMainBinding(inflater, null, attach = false)

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup) = inflateMainBinding(inflater, container, attach = true)
    override fun bindView(view: View) = BottomNavBinding.bind(view)

    fun inflateMainBinding(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): BottomNavBinding {
        // The inflater never attaches, so the returned view is the layout root and not the
        // container; the view is added by hand only when attach is true, and with a null container
        // it stays detached.
        return inflater.inflate(R.layout.main_screen, container, false)
            .also {
                if (attach) container?.addView(it)
            }
            .let { BottomNavBinding.bind(it) }
            .also {
                // Tags the root with this presenter's hash code, so the view carries an identity
                // of the presenter that inflated it.
                it.root.tag = hashCode()
            }
    }
}

/** The main screen's web view (its id is paymentBarCodeGenerator), under the name that its view model reads. */
val BottomNavBinding.paymentBarCodeGenerator get() = paymentWebView
