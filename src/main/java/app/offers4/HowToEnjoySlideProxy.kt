/*
 * Presents one slide with a single image. The layout is inflated here and the root is tagged.
 * createScreen then wraps the binding in a HowToEnjoySlideScreen and sets the slide's drawable on
 * its image view.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.HowToEnjoyBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import framework.BasePresenter
import framework.HostActivity
import framework.VisibilityListener
import style.DrawableRef

class HowToEnjoySlideProxy(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val image: DrawableRef
) : BasePresenter(),
    SearchView {

    @get:JvmName("skLayoutId") override val layoutId: Int = R.layout.how_to_enjoy_slide_screen

    override fun getActivityClass(): Class<BaseActivity> {
        return BaseActivity::class.java
    }

    override fun onShown() {
    }

    override fun getLayoutId(): Int? = layoutId

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun createScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): HowToEnjoySlideScreen {
        // The binding must be a HowToEnjoyBinding or the cast throws; the image is set on each
        // screen created.
        return HowToEnjoySlideScreen(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding as HowToEnjoyBinding
        ).also { screen ->
            screen.binding.howToEnjoyImage.setImageResource(image.res)
        }
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): HowToEnjoyBinding {
        // Inflating with attach false returns the layout root itself rather than the parent, which
        // the binding needs; attaching is done by hand below.
        val view = layoutInflater.inflate(R.layout.how_to_enjoy_slide_screen, parent, false)
        if (attachToParent) {
            // Requesting attachment without a parent throws here.
            parent!!.addView(view)
        }
        val binding = HowToEnjoyBinding.bind(view)
        // The root is tagged with this proxy's hash code
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * With no parent, the root's layout parameters are not resolved against any container.
     */
    override fun inflate(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup?): HowToEnjoyBinding =
        inflateBinding(inflater, parent, true)

    /**
     * Unlike the inflate paths, binding an existing view leaves its tag unchanged.
     */
    override fun bind(view: View): HowToEnjoyBinding = HowToEnjoyBinding.bind(view)
}
