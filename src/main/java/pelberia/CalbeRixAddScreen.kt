/*
 * Presents a view-pager screen that owns four child components (an action bar, a dialog, a loader
 * and a pager) and wires each one to its part of the layout. inflateView attaches the new view to
 * a parent and inflate leaves it detached; both go through inflateBinding, which tags the root
 * with this presenter's hash code. createHolder and the generic createScreen both end in the typed
 * createScreen, which builds the holder and appends one binder per child. release passes release
 * on to the same four children.
 */
package pelberia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dialog.DialogVC
import app.navigation.BasePresenter
import app.navigation.HostActivity
import app.navigation.LoaderPresenter
import app.navigation.PagerPresenter
import app.navigation.ViewBinder
import app.navigation.VisibilityListener
import app.ui.binding.ViewPagerLayoutBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.bindTo
import tech.skot.core.components.release

internal class CalbeRixAddScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val dialog: DialogVC,
    private val loader: LoaderPresenter,
    private val pager: PagerPresenter,
) : BasePresenter<ViewPagerLayoutBinding>(), CalbeRixStoreView {

    override val layoutId: Int = R.layout.scan_express_add_screen

    /**
     * Releases only the four children; the binders collected on the holder are not handled here.
     */
    override fun release() {
        actionBar.release()
        dialog.release()
        loader.release()
        pager.release()
    }

    override val activityClass: Class<BaseActivity> = BaseActivity::class.java

    override fun bindView(view: View): ViewPagerLayoutBinding {
        return ViewPagerLayoutBinding.bind(view)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewPagerLayoutBinding {
        return inflateBinding(inflater, parent, true)
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewPagerLayoutBinding,
    ): ProxyPresenterBinding {
        return createScreen(activity, fragment, binding)
    }

    override fun createScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewPagerLayoutBinding,
    ): ProxyPresenterBinding {
        val screen = ProxyPresenterBinding(this, activity, fragment, binding)
        // Each child is bound to its own slot in the binding, except the dialog, which is given
        // Unit instead of a view.
        screen.binders += actionBar.bindTo(activity, fragment, binding.actionBar)
        screen.binders += dialog.bindTo(activity, fragment, Unit)
        screen.binders += loader.bindTo(activity, fragment, binding.loader.root)
        screen.binders += pager.bindTo(activity, fragment, binding.pager)
        return screen
    }

    override fun createScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding,
    ): ViewBinder<*> {
        // Callers must pass a ViewPagerLayoutBinding, because any other binding type makes this
        // cast throw ClassCastException.
        return createScreen(activity, fragment, binding as ViewPagerLayoutBinding)
    }

    override fun inflate(inflater: LayoutInflater): ViewPagerLayoutBinding {
        return inflateBinding(inflater, null, false)
    }

    private fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): ViewPagerLayoutBinding {
        // The view is always inflated detached and added by hand below, so both the attached and
        // detached paths bind the view the same way.
        val view: View = layoutInflater.inflate(layoutId, viewGroup, false)
        if (attachToParent) {
            // inflateView must supply a non-null parent for this !! to succeed; inflate passes
            // null but never reaches this line, because it sets attachToParent to false.
            viewGroup!!.addView(view)
        }
        val layoutBinding: ViewPagerLayoutBinding = ViewPagerLayoutBinding.bind(view)
        layoutBinding.root.tag = hashCode()
        return layoutBinding
    }

}
