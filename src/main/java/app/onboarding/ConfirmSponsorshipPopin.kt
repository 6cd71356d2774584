/*
 * Presents the sponsorship confirmation pop-in. It keeps the description in a LiveDataDelegate and
 * owns a loader and a thank-you button. The host gets a ThankYouBinding through inflate,
 * inflateView or bindView. Then createHolder builds a ConfirmSponsorshipPopinHolder that binds
 * both children and observes the description. Each later assignment to description runs
 * DescriptionTextSetter on the bound view, and release frees the loader and then the button.
 */
package app.onboarding

import tech.skot.core.components.SKScreenVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.base.BasePresenter
import app.base.HostActivity
import app.base.LoaderPresenter
import app.base.ViewBinder
import app.base.VisibilityListener
import app.design.ActionButton
import app.ui.binding.ThankYouBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.LiveDataDelegate

class ConfirmSponsorshipPopin(
    override val visibilityListener: VisibilityListener,
    private val loader: LoaderPresenter,
    private val thankYouButton: ActionButton,
    description: String
) : BasePresenter(), SessionHost {
    override val layoutId: Int? = R.layout.popin_confirm_sponsorship_screen

    /**
     * Backs the description property; the holder observes it, so assignments reach txtDescription.
     */
    private val descriptionLD: LiveDataDelegate<String>

    init {
        this.descriptionLD = LiveDataDelegate(description)
    }

    override var description: String by descriptionLD

    override fun release() {
        loader.release()
        thankYouButton.release()
    }

    /**
     * Binds the loader and the button to their sub-views and keeps each returned binder in
     * holder.binders, then observes the description through DescriptionTextSetter.
     */
    fun createPopin(activity: HostActivity, fragment: Fragment?, binding: ThankYouBinding): ConfirmSponsorshipPopinHolder {
        val holder = ConfirmSponsorshipPopinHolder(this, activity, fragment, binding)
        holder.binders.add(
            loader.bindTo(
                activity,
                fragment,
                binding.loader.root
            )
        )
        holder.binders.add(
            thankYouButton.bindTo(
                activity,
                fragment,
                binding.thankYouButton
            )
        )
        val newTextSetter = DescriptionTextSetter(holder)
        holder.observe(descriptionLD, newTextSetter)
        return holder
    }

    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ThankYouBinding {
        // Inflates unattached and adds the view by hand only when attachToRoot is true. In that
        // case parent must be non-null, or the !! throws.
        val itemView = layoutInflater.inflate(R.layout.popin_confirm_sponsorship_screen, parent, false).also { view ->
            if (attachToRoot) {
                parent!!.addView(view)
            }
        }
        // Tags the root with this popin's hash code.
        return ThankYouBinding.bind(itemView).also { binding ->
            binding.root.setTag(hashCode())
        }
    }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater): ViewBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    /**
     * The cast throws ClassCastException if the binding is not a ThankYouBinding.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ConfirmSponsorshipPopinHolder {
        return createPopin(activity, fragment, binding as ThankYouBinding)
    }

    /**
     * Wraps an already inflated view without inflating or tagging it.
     */
    override fun bindView(view: View): Any {
        return ThankYouBinding.bind(view)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(inflater, parent, true)
    }

    class DescriptionTextSetter(private val holder: ConfirmSponsorshipPopinHolder) : (String) -> Unit {
        override fun invoke(text: String) {
            val binding = holder.binding as ThankYouBinding
            binding.txtDescription.text = text
        }

    }

}

/** What the sponsorship confirmation pop-in's model asks of its view. */
interface SessionHost : SKScreenVC {
    var description: String
}
