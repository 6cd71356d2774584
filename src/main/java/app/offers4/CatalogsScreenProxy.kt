/*
 * Builds the catalogs screen's view from the catalogs_screen layout and owns its loader and pager
 * presenters. In createDelegate it creates the holder and binds both presenters to their parts of
 * the binding. It also adds each binder to the holder's binders list. destroy tears down both
 * presenters.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.PagerCardBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

internal class CatalogsScreenProxy(
    override val visibilityListener: VisibilityListener,
    val loader: LoaderPresenter,
    val pager: PagerPresenter,
    private val tapBack: () -> Unit
) : BasePresenter<PagerCardBinding>(), CatalogsScreenContract {
    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java
    override val layoutId: Int = R.layout.catalogs_screen

    override fun destroy() {
        loader.destroy()
        pager.destroy()
    }

    override fun createDelegate(
        activity: HostActivity,
        fragment: Fragment?,
        binding: PagerCardBinding
    ): CatalogsScreenHolder {
        val viewModel = CatalogsScreenHolder(this, activity, fragment, binding)

        val loaderBinder = loader.bindTo(activity, fragment, binding.loader.root)
        viewModel.binders.add(loaderBinder)

        val pagerBinder = pager.bindTo(activity, fragment, binding.pager)
        viewModel.binders.add(pagerBinder)

        // Back button taps run tapBack. The extra true and 500L arguments are handed to
        // ViewUtils.setOnClick as given.
        ViewUtils.setOnClick(binding.backButton, tapBack, true, 500L)

        return viewModel
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PagerCardBinding {
        // The view is inflated unattached and added by hand, so both createBinding overloads share
        // one path. When a parent is given, it still supplies the layout params.
        val view = layoutInflater.inflate(R.layout.catalogs_screen, parent, false)
        if (attachToParent) {
            parent?.addView(view)
        }
        val viewBinding = PagerCardBinding.bind(view)
        // The root's tag records this proxy's hashCode.
        viewBinding.root.tag = this.hashCode()
        return viewBinding
    }

    override fun createBinding(inflater: LayoutInflater): PagerCardBinding =
        inflateBinding(inflater, null, false)

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PagerCardBinding =
        inflateBinding(inflater, parent, true)

    override fun bindView(view: View): PagerCardBinding = PagerCardBinding.bind(view)
}
