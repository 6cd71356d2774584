/*
 * Builds the type P "new offer" card. inflate creates and attaches the layout, and invoke then
 * fills that binding. It adds the clip and skip buttons as sub-binders, loads the image, sets the
 * description and title, and wires a debounced "see more" tap.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.HostActivity
import app.core.LayoutDelegate
import app.core.ViewBinder
import app.ui.binding.CouponBinding4
import prompt.ImageWithFallback
import app.imaging.ImageLoader
import app.ui.binding.ActionButton
import app.ui.click.ClickUtils
import fr.valtavik.fidelite.R

class OfferNewOfferViewFactory(
    private val clipButton: ActionButton,
    private val skipButton: ActionButton,
    private val text: ImageWithFallback,
    private val description: String?,
    private val tapSeeMore: () -> Unit,
    private val title: String
) : LayoutDelegate(), OfferSectionZ {

    override val layoutId: Int = R.layout.offer_type_p_new_offer

    override fun invoke(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        // The binding must be a CouponBinding4, or the cast throws.
        val holder = CouponBinding4Holder(this, activity, fragment, binding as CouponBinding4)
        // The buttons' binders are registered on the holder so they are kept together with the
        // card's own binder.
        holder.subBinders().add(
            clipButton.bind(activity, fragment, binding.clipButton)
        )
        holder.subBinders().add(
            skipButton.bind(activity, fragment, binding.skipButton)
        )
        ImageLoader.loadImage(holder.binding.couponImage, text)
        // A null description leaves the text view empty.
        holder.binding.description.text = description
        // Taps closer together than 500 ms are ignored.
        ClickUtils.setDebouncedClick(holder.binding.txtSeeMore, tapSeeMore, true, 500L)
        holder.binding.title.text = title
        return holder
    }

    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup
    ): Any {
        // The view is inflated without attaching, then added to the group explicitly on the next
        // line.
        val view = inflater.inflate(R.layout.offer_type_p_new_offer, group, false)
        group.addView(view)
        val binding = CouponBinding4.bind(view)
        // The root is tagged with this factory's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds a view that already exists, without adding it to a group or tagging it.
     */
    override fun createBinding(view: View): Any {
        return CouponBinding4.bind(view)
    }
}

/** The views of the parts bound inside this holder, as the type P offer's card adds its buttons'. */
private fun tech.skot.core.components.SKComponentView<*>.subBinders() = binders
