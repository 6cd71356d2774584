/*
 * View-side proxy for the offers list screen. It inflates the brd_screen layout into a
 * CardListBinding and tags its root with this proxy's hash code. createBoundScreen then wraps the
 * binding in a BoundScreen and binds each child view controller to its slot in that binding. State
 * saving is passed on to the list alone.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.base.ListSpec
import app.base.LoaderPresenter
import app.base.VisibilityListener
import cardheader.CardHeaderVC
import app.dialog.Alert
import app.dialog.DialogVC
import app.ui.binding.CardListBinding as BrdScreenBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2

class OffersScreenProxy(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val alert: Alert,
    val cardHeader: CardHeaderVC,
    val dialog: DialogVC,
    val list: ListSpec,
    val loader: LoaderPresenter,
    val snackBar: f_2
) : BasePresenter<BrdScreenBinding>(), PaymentView {

    /**
     * Inflates without a container, so the view is never attached here.
     */
    override fun inflate(inflater: LayoutInflater) = inflateLayout(inflater, null, false)
    override fun bindView(view: View) =
        BrdScreenBinding.bind(view)

    override val activityClass = BaseActivity::class.java
    override val layoutId = R.layout.brd_screen

    /**
     * The layout is always inflated with attachToRoot false and then added by hand. When attach is
     * true, container must not be null.
     */
    fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) = BrdScreenBinding
        .bind(inflater.inflate(R.layout.brd_screen, container, false).also { if (attach) container!!.addView(it) })
        .apply {
            // The root carries this proxy's hash code, which ties the inflated view to the proxy
            // that made it.
            root.tag = this@OffersScreenProxy.hashCode()
        }

    /**
     * Inflates into the given container and attaches the view to it.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup) = inflateLayout(
        inflater,
        container,
        true
    )

    /**
     * Every child controller is added to the screen's children. Each one binds to its own part of
     * the binding, or to Unit where it has no layout slot.
     */
    override fun createBoundScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: BrdScreenBinding
    ): BoundScreen {
        val screen = BoundScreen(this, activity, fragment, binding)
        screen.children.add(actionBar.bindTo(activity, fragment, binding.actionBar))
        // The alert and the dialog take Unit instead of a view, so they have no slot in this
        // layout.
        screen.children.add(alert.bindTo(activity, fragment, Unit))
        screen.children.add(cardHeader.bindTo(activity, fragment, binding.cardHeader))
        screen.children.add(dialog.bindTo(activity, fragment, Unit))
        screen.children.add(list.bindTo(activity, fragment, binding.list))
        screen.children.add(loader.bindTo(activity, fragment, binding.loader.root))
        // The snack bar is bound to the layout root rather than to a child view.
        screen.children.add(snackBar.bindTo(activity, fragment, binding.root))
        return screen
    }

    /**
     * Only the list keeps state across saves; the other children save nothing here.
     */
    override fun saveState() {
        list.saveState()
    }
}
