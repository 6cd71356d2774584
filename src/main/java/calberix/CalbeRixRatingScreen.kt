/*
 * Defines a screen on the scan_express_rating_screen layout, backed by a CommentaryBinding and
 * made of an action bar, alert, commentary and loader. The framework gets a binding from
 * createBinding, inflateBinding or bindView, then calls createViewBinder. createViewBinder goes
 * through bindComponents, which builds a CalbeRixScreenBinder and collects one binder from each
 * sub-component. Both inflation paths share inflateScreen, and the screen runs in BaseActivity.
 */
package calberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.CommentaryPresenter
import app.dialog.Alert
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.screen.HostActivity
import app.screen.LoaderPresenter
import app.screen.ViewBinder
import app.screen.VisibilityListener
import app.ui.binding.CommentaryBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

/**
 * The JvmName on the property getter is needed because getVisibilityListener below would otherwise
 * have the same JVM signature.
 */
class CalbeRixRatingScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val alert: Alert,
    private val commentary: CommentaryPresenter,
    private val loader: LoaderPresenter
) : BasePresenter<CommentaryBinding>(), ConnectedScopeContract {
    override fun getLayoutId(): Int? = R.layout.scan_express_rating_screen

    /**
     * The screen holds nothing of its own to release.
     */
    override fun onRelease() {
    }

    override fun bindComponents(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CommentaryBinding
    ): CalbeRixScreenBinder {
        // Each sub-component binds to its own part of the binding. The alert is bound with Unit
        // instead of a view, and the loader with the root of its included layout.
        val components = CalbeRixScreenBinder(this, activity, fragment, binding)
        components.binders += actionBar.bind(activity, fragment, binding.actionBar)
        components.binders += alert.bind(activity, fragment, Unit)
        components.binders += commentary.bind(activity, fragment, binding.commentary)
        components.binders += loader.bind(activity, fragment, binding.loader.root)
        return components
    }

    override fun createViewBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: CommentaryBinding
    ): ViewBinder<CommentaryBinding> {
        return bindComponents(activity, fragment, binding)
    }

    override fun bindView(view: View): CommentaryBinding {
        return CommentaryBinding.bind(view)
    }

    override fun createBinding(inflater: LayoutInflater): CommentaryBinding {
        // With no parent given, the binding stays unattached.
        return inflateScreen(inflater, null, false)
    }

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?): CommentaryBinding {
        return inflateScreen(inflater, root, true)
    }

    override fun getActivityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    fun inflateScreen(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): CommentaryBinding {
        // Inflated detached, then added to the root by hand when asked
        val inflate = inflater.inflate(R.layout.scan_express_rating_screen, root, false)
        // A true attachToRoot needs a non-null root; inflateBinding passes its root straight
        // through, so a null root throws here.
        if (attachToRoot) {
            root!!.addView(inflate)
        }

        val binding = CommentaryBinding.bind(inflate)
        // The root view's tag becomes this screen's hashCode, an Int that can be read back from
        // the view.
        binding.root.tag = this.hashCode()
        return binding
    }

    override fun getVisibilityListener(): VisibilityListener {
        return this.visibilityListener
    }
}
