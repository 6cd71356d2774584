/*
 * Defines a popin presenter that inflates the clip-confirmation layout, fills its title and
 * description and attaches a nested action button. Both inflate overloads go through
 * inflateBinding: the two-argument one attaches to the given parent, the one-argument one returns
 * a detached view. createHolder then wires the button and text onto whichever binding was
 * produced.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.ActionButton
import app.ui.binding.PromoCardBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.view.HostActivity
import app.view.ViewBinder
import app.view.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

internal val POPIN_OFFER_CLIP_OK = R.layout.popin_offer_clip_ok

/**
 * Popin confirming a clipped offer, showing a title, a description and an action button.
 */
class OfferClipPopinItem(
    override val visibilityListener: VisibilityListener,
    private val button: ActionButton,
    private val description: String,
    private val title: String,
) : BasePresenter<PromoCardBinding>(), ShoppingSearchBinding {

    override val layoutRes: Int = POPIN_OFFER_CLIP_OK
    /**
     * The popin is tied to BaseActivity as its host activity class.
     */
    override val activityClass: Class<BaseActivity> get() = BaseActivity::class.java

    /**
     * Inflates unattached, then adds the view to parent only when attachToParent is true; parent
     * must be non-null in that case or the !! throws.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PromoCardBinding {
        val view = layoutInflater.inflate(R.layout.popin_offer_clip_ok, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // The root is tagged with this presenter's hashCode.
        return PromoCardBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): PromoCardBinding =
        inflateBinding(inflater, parent, true)

    /**
     * With no parent, the inflated root has no layout params from a container.
     */
    override fun inflate(inflater: LayoutInflater): PromoCardBinding =
        inflateBinding(inflater, null, false)

    override fun bind(view: View): PromoCardBinding = PromoCardBinding.bind(view)

    /** Build the popin holder and bind the button plus the title and description. */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: PromoCardBinding): ViewBinder<PromoCardBinding> {
        val holder = ProxyHolder(this, activity, fragment, binding)
        // The button's holder is registered among this holder's children.
        holder.children += button.attach(activity, fragment, binding.button)
        // Title and description are vals, so their text is set once here when the holder is built.
        binding.description.text = description
        binding.title.text = title
        return holder
    }
}
