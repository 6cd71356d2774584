package pelberia

import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.DialogView
import app.factory.BasketDialogActions
import app.factory.BasketDialogConfig
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKLoaderViewProxy
import tech.skot.core.components.SKPagerViewProxy
import tech.skot.core.components.SKRootStack
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener

/**
 * The basket screen's view, as the view injector builds it: the pages, the loader over them, and
 * the dialog above the screen. Written from the builder's parameters.
 */
class CalbeRixBasketScreenView(
    override val visibilityListener: SKVisiblityListener?,
    private val dialog: DialogView,
    private val loader: SKLoaderViewProxy,
    private val pager: SKPagerViewProxy,
    val dialogConfig: BasketDialogConfig?,
    val dialogActions: BasketDialogActions?,
) : SKScreenViewProxy<View>(), CalbeRixNavigationView {
    override val layoutId: Int = R.layout.calberix_basket_screen

    /** The stack the basket's screens open on: the app's root stack. */
    override fun getNavigator(): SKRootStack = SKRootStack

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View): SKComponentView<*> =
        SKScreenView(this, activity, fragment, binding).apply {
            binders.add(pager.bindTo(activity, fragment, binding.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.basket_pager)))
            binders.add(loader.bindTo(activity, fragment, binding.findViewById<View>(R.id.basket_loader)))
            binders.add(dialog.bindTo(activity, fragment, Unit))
        }
}
