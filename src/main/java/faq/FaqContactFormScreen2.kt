/*
 * Presents a contact-form screen on the faq_contact_form_screen layout, with a loader and a snack
 * bar as child presenters. The host gets a binding from inflateView or inflateWithParent, which
 * both go through inflateBinding, or from bindView on an existing view. createPresenterFromBinding
 * then wraps that binding in a FaqContactFormScreenView and registers one binder per child on it.
 * The binding handed in must be a LoadingOverlayBinding, or the cast throws.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.LoadingOverlayBinding
import app.components.BasePresenter
import app.components.HostActivity
import app.components.LoaderPresenter
import app.components.VisibilityListener
import app.components.ViewBinder
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import androidx.viewbinding.ViewBinding

class FaqContactFormScreen2(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val loader: LoaderPresenter,
    private val snackBar: f_2
) : BasePresenter(), CreateAccountContract {
    override fun onRelease() {
        //nothing to release
    }

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    private fun createPresenter(
        activity: HostActivity, fragment: Fragment, binding: LoadingOverlayBinding
    ) = FaqContactFormScreenView(
        this, activity, fragment, binding
    ).apply {
        // The loader binds to the root of the nested loader layout, while the snack bar below gets
        // the whole screen root.
        binders().add(
            loader.bind(activity, fragment, binding.loader.root)
        )
        binders().add(
            snackBar.bind(activity, fragment, binding.root)
        )
    }

    /**
     * Always inflates without attaching and adds the view to the container itself when asked, so
     * attachToRoot true needs a non-null container or the !! throws. The root's tag is set to this
     * presenter's hashCode.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): LoadingOverlayBinding {
        val view = inflater.inflate(R.layout.faq_contact_form_screen, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        return LoadingOverlayBinding.bind(view).also { binding ->
            binding.root.tag = hashCode()
        }
    }

    /**
     * Any binding other than LoadingOverlayBinding makes the cast throw ClassCastException.
     */
    override fun createPresenterFromBinding(
        activity: HostActivity,
        fragment: Fragment,
        binding: Any
    ): ViewBinder<*> =
        this.createPresenter(activity, fragment, binding as LoadingOverlayBinding)

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflateView(inflater: LayoutInflater): ViewBinding =
        this.inflateBinding(inflater, null, false)

    override fun bindView(view: View): Any = LoadingOverlayBinding.bind(view)

    override val layoutId: Int
        get() = R.layout.faq_contact_form_screen

    override fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup): Any =
        this.inflateBinding(inflater, parent, true)
}
